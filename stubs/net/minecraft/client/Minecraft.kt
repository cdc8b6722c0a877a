// Stand-in for Minecraft 1.18.2's client and its User (SRG names): only the state Mantle reads.
package net.minecraft.client

import com.mojang.authlib.GameProfile
import net.minecraft.client.gui.screens.Screen
import net.minecraft.client.multiplayer.*
import net.minecraft.client.player.AbstractClientPlayer

class Minecraft {
    var f_91080_: Screen? = null
    var f_91074_: AbstractClientPlayer? = null
    var f_91073_: ClientLevel? = null
    var f_91072_: MultiPlayerGameMode? = null
    lateinit var user: User
    var server: ServerData? = null
    fun m_91094_() = user
    fun m_91089_() = server
    fun m_91388_() = "1.18.2"

    companion object {
        /**
         * Made at class load here, whereas the real client sets it from its constructor.
         */
        private val instance = Minecraft()
        fun m_91087_() = instance
    }
}

class User(private val name: String, private val profile: GameProfile) {
    fun m_92546_() = name
    fun m_92548_() = profile
}
