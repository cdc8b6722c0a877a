/*
 * Reads the client singleton afresh on each access for version, game mode, other players, screen
 * state and Forge mod lookups.
 */
package gg.fenredex.mod.client.utils

import net.minecraft.client.Minecraft
import net.minecraftforge.fml.loading.FMLLoader

object MinecraftUtils {
    val instance: Minecraft get() = Minecraft.m_91087_()

    val gameVersion get() = instance.m_91388_()

    /**
     * Converts by enum name, and gives NONE if either nullable lookup is null.
     */
    val gameMode get() = instance.f_91072_?.m_105295_()?.let { GameMode.valueOf(it.name) } ?: GameMode.NONE

    val otherPlayers get() = instance.f_91073_?.m_6907_()?.filter { it != instance.f_91074_ }.orEmpty()

    fun isInScreen() = instance.f_91080_ != null

    fun isModLoaded(id: String) = FMLLoader.getLoadingModList().getModFileById(id) != null
}

enum class GameMode(val humanReadableName: String) {
    SURVIVAL("Survival"), CREATIVE("Creative"), ADVENTURE("Adventure"), SPECTATOR("Spectator"), NONE("None")
}
