// Stand-in for the game's launcher: does the host's part (Mixin, Forge, one short session) and no more.
@file:JvmName("Main")

package net.minecraft.client.main

import com.mojang.authlib.GameProfile
import gg.essential.universal.UDesktop
import gg.fenredex.mod.MantleMixinPlugin
import gg.fenredex.mod.client.Mantle
import gg.fenredex.mod.client.notifications.NotificationManager
import net.minecraft.client.*
import net.minecraft.client.gui.screens.PauseScreen
import net.minecraft.client.multiplayer.*
import net.minecraft.client.player.AbstractClientPlayer
import net.minecraft.world.level.GameType
import net.minecraftforge.client.event.ScreenEvent.*
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.TickEvent
import net.minecraftforge.event.world.WorldEvent
import net.minecraftforge.fml.loading.FMLLoader

fun main(args: Array<String>) {
    // The real launcher parses its arguments as options. This stub appends them to the mod id list
    // instead, so passing essential counts as a loaded mod.
    FMLLoader.modIds = args.toList() + "mantle"
    println("Mixins: ${MantleMixinPlugin().apply { onLoad("gg.fenredex.mod.mixins") }.mixins}")
    Mantle()

    val screen = PauseScreen()
    Minecraft.m_91087_().apply {
        user = User("Steve", GameProfile(java.util.UUID(1, 2), "Steve"))
        server = ServerData("localhost:25565")
        f_91074_ = AbstractClientPlayer()
        f_91073_ = ClientLevel(listOf(f_91074_!!))
        f_91072_ = MultiPlayerGameMode(GameType.SURVIVAL)
        f_91080_ = screen
    }
    listOf(
        WorldEvent.Load(), TickEvent.ClientTickEvent(TickEvent.Phase.START), InitScreenEvent(screen),
        KeyboardKeyPressedEvent.Post(screen, 77, 3), KeyboardKeyReleasedEvent.Post(screen, 77, 3)
    ).forEach(MinecraftForge.EVENT_BUS::post)

    println("Clipboard:\n${UDesktop.getClipboardString()}")
    NotificationManager.notifications.forEach(::println)
}
