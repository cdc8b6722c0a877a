// Stand-in for Forge's client input and screen events, with the fields Mantle reads.
package net.minecraftforge.client.event

import net.minecraft.client.gui.screens.Screen
import net.minecraftforge.eventbus.api.Event

class InputEvent {
    class MouseInputEvent(val button: Int, val action: Int, val modifiers: Int) : Event()
}

open class ScreenEvent(val screen: Screen) : Event() {
    class InitScreenEvent(s: Screen) : ScreenEvent(s)
    open class MouseEvent(s: Screen, val mouseX: Double, val mouseY: Double, val button: Int) : ScreenEvent(s)
    class MouseClickedEvent(s: Screen, x: Double, y: Double, b: Int) : MouseEvent(s, x, y, b)
    class MouseReleasedEvent(s: Screen, x: Double, y: Double, b: Int) : MouseEvent(s, x, y, b)
    /**
     * Forge's screen key events also carry a scan code, which this stub leaves out.
     */
    open class KeyEvent(s: Screen, val keyCode: Int, val modifiers: Int) : ScreenEvent(s)
    class KeyboardKeyPressedEvent { class Post(s: Screen, k: Int, m: Int) : KeyEvent(s, k, m) }
    class KeyboardKeyReleasedEvent { class Post(s: Screen, k: Int, m: Int) : KeyEvent(s, k, m) }
}
