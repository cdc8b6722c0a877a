/*
 * Defines Mantle's own event types, which EventBus routes by exact class. The data classes compare
 * by value, while the three fieldless classes compare by identity.
 */
package gg.fenredex.mod.client.events

import net.minecraft.client.gui.screens.Screen

class ClientTickEvent
class WorldJoinEvent
class WorldLeaveEvent
data class ScreenInitEvent(val screen: Screen)

enum class MouseAction { PRESS, RELEASE }
data class MouseInputEvent(val button: Int, val action: MouseAction, val x: Double, val y: Double)

enum class KeyboardAction { PRESS, RELEASE }
data class KeyboardModifiers(val shift: Boolean, val ctrl: Boolean, val alt: Boolean)
data class KeyboardInputEvent(val code: Int, val action: KeyboardAction, val modifiers: KeyboardModifiers)
