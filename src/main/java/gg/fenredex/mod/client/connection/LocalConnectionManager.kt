/*
 * Holds one process-wide connected flag, false until something sets it.
 */
package gg.fenredex.mod.client.connection

object LocalConnectionManager {
    var connected = false

    fun isConnected() = connected
}
