/*
 * keyboard subscriber that, when ctrl+shift+M is released while the pause screen is open, gathers
 * account, connection, game instance and session details into Markdown-style text, copies it to
 * the clipboard and shows a notification. The Boolean extension above renders every yes/no field
 * as Yes or No.
 */
package gg.fenredex.mod.client

import gg.essential.universal.UDesktop
import gg.essential.universal.UKeyboard
import gg.essential.universal.UMinecraft
import gg.fenredex.mod.client.auth.AuthenticationManager
import gg.fenredex.mod.client.connection.LocalConnectionManager
import gg.fenredex.mod.client.events.KeyboardAction
import gg.fenredex.mod.client.events.KeyboardInputEvent
import gg.fenredex.mod.client.notifications.Notification
import gg.fenredex.mod.client.notifications.NotificationManager
import gg.fenredex.mod.client.statistics.StatisticsManager
import gg.fenredex.mod.client.utils.GameModeEntity
import gg.fenredex.mod.client.utils.MinecraftUtils
import gg.fenredex.mod.lib.enhancedeventbus.invokers.Invoker

import net.minecraft.client.gui.screens.PauseScreen

// renders a boolean for the debug info text
private fun Boolean.toText(): String = if (this) "Yes" else "No"

/**
 * implements the bus's subscriber interface directly, so the event arrives as Any? and has to be
 * cast.
 */
class DebugInfoKeyInvoker : Invoker.SubscriberMethod {

    // Ctrl+Shift+M released on the pause screen copies debug info
    override fun invoke(arg: Any?) {
        // the unchecked cast throws ClassCastException for any other event type, and also for null
        // since the target type is non-null.
        val event = arg as KeyboardInputEvent

        // fires on the release of M only, not on its press, and ctrl and shift must both be set in
        // the modifiers of that same release event.
        if(event.action == KeyboardAction.RELEASE &&
            MinecraftUtils.isInScreen() &&
            MinecraftUtils.instance.f_91080_ is PauseScreen &&
            event.code == UKeyboard.KEY_M &&
            event.modifiers.ctrl &&
            event.modifiers.shift) {

            // each appendLine adds one line; ## lines act as Markdown headings and ** wraps the
            // bold labels.
            val debugInfo = StringBuilder()
                .apply {
                    // gather information for debug
                    appendLine("## Account")

                    appendLine("**Username:** ${UMinecraft.getMinecraft().m_91094_().m_92546_()}")
                    appendLine("**UUID:** ${UMinecraft.getMinecraft().m_91094_().m_92548_().id}")

                    appendLine("**Mod Authenticated:** ${AuthenticationManager.isAuthenticated().toText()}")
                    appendLine("**App Connected:** ${LocalConnectionManager.isConnected().toText()}")

                    appendLine("## Instance")
                    appendLine("**Version:** ${MinecraftUtils.gameVersion}")
                    appendLine("**Server IP:** ${StatisticsManager.getCollector().getCurrentServerName()}")
                    appendLine("**Mod Version:** 0.5.2")

                    appendLine("## Session")
                    appendLine("**Gamemode:** ${MinecraftUtils.gameMode.humanReadableName}")
                    // a player whose class does not implement GameModeEntity counts as not
                    // creative, because as? gives null and null == true is false; an empty player
                    // list gives No.
                    appendLine("**Is with Creative Players:** ${MinecraftUtils.otherPlayers.any { (it as? GameModeEntity)?.`mantle$isCreative`() == true }.toText()}")
                }
                .toString()

            // copy to clipboard
            UDesktop.setClipboardString(debugInfo)

            // the notification is pushed only after the clipboard has been set.
            NotificationManager.push(
                Notification(
                    "Debug Info Copied",
                    "Copied debug info to your clipboard!",
                    10000
                )
            )
        }
    }
}
