/*
 * Declares a creative check, which Mixin_GameModeEntity adds to client players.
 */
package gg.fenredex.mod.client.utils

interface GameModeEntity {
    fun `mantle$isCreative`(): Boolean
}
