/*
 * Drives DebugInfoKeyInvoker through Forge key events against a stubbed client, then checks the
 * clipboard text and the single notification.
 */
package gg.fenredex.mod.client

import com.mojang.authlib.GameProfile
import gg.essential.universal.UDesktop
import gg.fenredex.mod.client.notifications.*
import gg.fenredex.mod.client.utils.GameModeEntity
import net.minecraft.client.*
import net.minecraft.client.gui.screens.*
import net.minecraft.client.multiplayer.*
import net.minecraft.client.player.AbstractClientPlayer
import net.minecraft.world.level.GameType
import net.minecraftforge.client.event.ScreenEvent.*
import net.minecraftforge.common.MinecraftForge
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.UUID

class DebugInfoKeyInvokerTest {
    companion object {
        /**
         * Mantle is built once per class load. Building it per test would add another invoker to
         * the shared bus and push extra notifications.
         */
        init { Mantle() }
    }

    private val minecraft = Minecraft.m_91087_()

    /**
     * Releases key 77 with a modifier bitmask. Per EventPropagatorTest, 3 is shift plus ctrl and 2
     * is ctrl alone. The !! needs a screen set.
     */
    private fun release(modifiers: Int) = MinecraftForge.EVENT_BUS.post(KeyboardKeyReleasedEvent.Post(minecraft.f_91080_!!, 77, modifiers))

    @Before
    fun joinServer() = minecraft.run {
        UDesktop.setClipboardString("")
        NotificationManager.notifications.clear()
        user = User("Steve", GameProfile(UUID(1, 2), "Steve"))
        server = ServerData("localhost:25565")
        // only other players count
        f_91074_ = object : AbstractClientPlayer(), GameModeEntity { override fun `mantle$isCreative`() = true }
        // The local player is creative but the default-built other player is not, so the report
        // must say No.
        f_91073_ = ClientLevel(listOf(f_91074_!!, AbstractClientPlayer()))
        f_91072_ = MultiPlayerGameMode(GameType.ADVENTURE)
        f_91080_ = PauseScreen()
    }

    @Test
    fun ctrlShiftMReleasedOnPauseScreenCopiesDebugInfo() {
        release(3)
        // UUID(1, 2) sets the high and low halves, giving the string below. Both No flags come
        // from the managers' unset defaults.
        assertEquals("""## Account
**Username:** Steve
**UUID:** 00000000-0000-0001-0000-000000000002
**Mod Authenticated:** No
**App Connected:** No
## Instance
**Version:** 1.18.2
**Server IP:** localhost:25565
**Mod Version:** 0.5.2
## Session
**Gamemode:** Adventure
**Is with Creative Players:** No
""", UDesktop.getClipboardString())
        assertEquals(listOf(Notification("Debug Info Copied", "Copied debug info to your clipboard!", 10000)), NotificationManager.notifications)
    }

    @Test
    fun pressOrMissingShiftOrOtherScreenCopiesNothing() {
        // Three near misses: a press, a release with ctrl only, and a release on a non-pause
        // screen. None may copy or notify.
        MinecraftForge.EVENT_BUS.post(KeyboardKeyPressedEvent.Post(minecraft.f_91080_!!, 77, 3))
        release(2)
        minecraft.f_91080_ = Screen()
        release(3)
        assertEquals("", UDesktop.getClipboardString())
        assertEquals(listOf<Notification>(), NotificationManager.notifications)
    }
}
