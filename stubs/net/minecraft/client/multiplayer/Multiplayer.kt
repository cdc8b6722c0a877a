// Stand-in for Minecraft 1.18.2's client world, game mode and server entry (SRG names).
package net.minecraft.client.multiplayer

import net.minecraft.client.player.AbstractClientPlayer
import net.minecraft.world.level.GameType

class ClientLevel(private val players: List<AbstractClientPlayer>) {
    fun m_6907_() = players
}

class MultiPlayerGameMode(private val type: GameType) {
    fun m_105295_() = type
}

class ServerData(@JvmField val f_105363_: String)
