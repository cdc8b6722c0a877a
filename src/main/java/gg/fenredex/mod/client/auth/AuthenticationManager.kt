/*
 * Holds one process-wide authenticated flag, false until something sets it.
 */
package gg.fenredex.mod.client.auth

object AuthenticationManager {
    var authenticated = false

    fun isAuthenticated() = authenticated
}
