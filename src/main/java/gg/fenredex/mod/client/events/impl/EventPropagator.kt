/*
 * forwards Forge client events onto the mod's own bus: initialize registers each handler on the
 * Forge event bus, and each handler turns its Forge event into the matching Mantle event and posts
 * it to Mantle.eventBus. Mouse buttons arrive through both the general input event and the screen
 * click and release events, and all three post the same MouseInputEvent type, so subscribers
 * cannot tell the paths apart. Keyboard input is forwarded only from screen key events, so keys
 * pressed with no screen open produce no KeyboardInputEvent here.
 */
package gg.fenredex.mod.client.events.impl

import gg.essential.universal.UMouse
import gg.fenredex.mod.client.Mantle
import gg.fenredex.mod.client.events.ClientTickEvent
import gg.fenredex.mod.client.events.KeyboardAction
import gg.fenredex.mod.client.events.KeyboardInputEvent
import gg.fenredex.mod.client.events.KeyboardModifiers
import gg.fenredex.mod.client.events.MouseAction
import gg.fenredex.mod.client.events.MouseInputEvent
import gg.fenredex.mod.client.events.ScreenInitEvent
import gg.fenredex.mod.client.events.WorldJoinEvent
import gg.fenredex.mod.client.events.WorldLeaveEvent

import net.minecraftforge.client.event.InputEvent
import net.minecraftforge.client.event.ScreenEvent
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.TickEvent
import net.minecraftforge.event.world.WorldEvent
import net.minecraftforge.eventbus.api.SubscribeEvent

object EventPropagator {

    /**
     * nothing is forwarded until this runs; each handler is passed by method reference, and its
     * parameter type decides which Forge event it receives.
     */
    fun initialize() {
        MinecraftForge.EVENT_BUS.apply {
            addListener(this@EventPropagator::onTick)
            addListener(this@EventPropagator::onJoin)
            addListener(this@EventPropagator::onLeave)
            addListener(this@EventPropagator::onScreenInit)
            addListener(this@EventPropagator::onScreenMouseClick)
            addListener(this@EventPropagator::onScreenMouseRelease)
            addListener(this@EventPropagator::onMouseInput)
            addListener(this@EventPropagator::onScreenKeyPress)
            addListener(this@EventPropagator::onScreenKeyRelease)
        }
    }

    @SubscribeEvent
    fun onTick(event: TickEvent.ClientTickEvent) {
        // client ticks fire in both START and END phases; keeping only START posts one
        // ClientTickEvent per tick instead of two.
        if (event.phase != TickEvent.Phase.START)
            return

        Mantle.eventBus.post(ClientTickEvent())
    }

    /**
     * every world load and unload is forwarded, with no check of which world it was.
     */
    fun onJoin(event: WorldEvent.Load) {
        Mantle.eventBus.post(WorldJoinEvent())
    }

    fun onLeave(event: WorldEvent.Unload) {
        Mantle.eventBus.post(WorldLeaveEvent())
    }

    fun onScreenInit(event: ScreenEvent.InitScreenEvent) {
        Mantle.eventBus.post(ScreenInitEvent(event.screen))
    }

    fun onMouseInput(event: InputEvent.MouseInputEvent) {
        val button = event.button

        // events with button -1 are dropped without posting anything.
        if(button == -1)
            return

        // action 1 is GLFW's press value and maps to PRESS; every other value, such as 0, maps to
        // RELEASE. Position comes from UMouse.Scaled because this event carries no coordinates.
        val action = if(event.action == 1) MouseAction.PRESS else MouseAction.RELEASE

        Mantle.eventBus.post(MouseInputEvent(button, action, UMouse.Scaled.x, UMouse.Scaled.y))
    }

    /**
     * screen click and release events already carry coordinates, so they are passed on as given.
     */
    fun onScreenMouseClick(event: ScreenEvent.MouseClickedEvent) {
        Mantle.eventBus.post(
            MouseInputEvent(
                event.button,
                MouseAction.PRESS,
                event.mouseX,
                event.mouseY
            )
        )
    }

    fun onScreenMouseRelease(event: ScreenEvent.MouseReleasedEvent) {
        Mantle.eventBus.post(
            MouseInputEvent(
                event.button,
                MouseAction.RELEASE,
                event.mouseX,
                event.mouseY
            )
        )
    }

    fun onScreenKeyPress(event: ScreenEvent.KeyboardKeyPressedEvent.Post) {
        // modifier bits follow GLFW's flags: 1 shift, 2 control, 4 alt; for example modifiers 3
        // gives shift and ctrl true and alt false, and any higher bits are ignored.
        val shift = (event.modifiers and 1) != 0
        val ctrl = (event.modifiers and 2) != 0
        val alt = (event.modifiers and 4) != 0

        Mantle.eventBus.post(
            KeyboardInputEvent(
                event.keyCode,
                KeyboardAction.PRESS,
                KeyboardModifiers(shift, ctrl, alt)
            )
        )
    }

    fun onScreenKeyRelease(event: ScreenEvent.KeyboardKeyReleasedEvent.Post) {
        // same bit decoding as the press handler, so both directions report modifiers in the same
        // form.
        val shift = (event.modifiers and 1) != 0
        val ctrl = (event.modifiers and 2) != 0
        val alt = (event.modifiers and 4) != 0

        Mantle.eventBus.post(
            KeyboardInputEvent(
                event.keyCode,
                KeyboardAction.RELEASE,
                KeyboardModifiers(shift, ctrl, alt)
            )
        )
    }
}
