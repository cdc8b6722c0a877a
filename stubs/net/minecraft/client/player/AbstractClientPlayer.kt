// Stand-in for Minecraft 1.18.2's client-side player (SRG names).
package net.minecraft.client.player

open class AbstractClientPlayer(private val creative: Boolean = false) {
    fun m_7500_() = creative
}
