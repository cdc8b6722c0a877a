/*
 * Registers a recorder for all six Mantle event types, posts Forge events through the stub bus,
 * and checks which ones arrive, converted, and in what order.
 */
package gg.fenredex.mod.client.events.impl

import gg.essential.universal.UMouse
import gg.fenredex.mod.client.Mantle
import gg.fenredex.mod.client.events.*
import net.minecraft.client.gui.screens.Screen
import net.minecraftforge.client.event.InputEvent
import net.minecraftforge.client.event.ScreenEvent.*
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.TickEvent
import net.minecraftforge.event.world.WorldEvent
import net.minecraftforge.eventbus.api.Event
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class EventPropagatorTest {
    companion object {
        val posted = mutableListOf<Any?>()

        init {
            // Raw mouse input carries no position, so converted raw events are expected at these
            // scaled coordinates, 4.0 and 5.0.
            UMouse.Scaled.x = 4.0
            UMouse.Scaled.y = 5.0
            Mantle()
            listOf(ClientTickEvent::class, WorldJoinEvent::class, WorldLeaveEvent::class, ScreenInitEvent::class, MouseInputEvent::class, KeyboardInputEvent::class)
                .forEach { type -> Mantle.eventBus.register(type.java) { posted += it } }
        }
    }

    private val screen = Screen()

    /**
     * Posts in argument order, and the recorded order must match it.
     */
    private fun post(vararg events: Event) = events.forEach(MinecraftForge.EVENT_BUS::post)

    @Before
    fun clear() = posted.clear()

    @Test
    fun forgeEventsArriveAsMantleEvents() {
        post(
            TickEvent.ClientTickEvent(TickEvent.Phase.START), WorldEvent.Load(), WorldEvent.Unload(),
            InitScreenEvent(screen), InputEvent.MouseInputEvent(0, 1, 0),
            MouseClickedEvent(screen, 1.0, 2.0, 1), MouseReleasedEvent(screen, 1.0, 2.0, 1),
            KeyboardKeyPressedEvent.Post(screen, 77, 3), KeyboardKeyReleasedEvent.Post(screen, 65, 4)
        )
        // These three have no fields and compare by identity, so only their classes are compared.
        assertEquals(listOf(ClientTickEvent::class, WorldJoinEvent::class, WorldLeaveEvent::class), posted.take(3).map { it!!::class })
        // Modifier bits: 3 gives shift and ctrl, and 4 gives alt. Raw action 1 is PRESS, and
        // screen mouse events keep their own 1.0, 2.0.
        assertEquals(listOf(
            ScreenInitEvent(screen),
            MouseInputEvent(0, MouseAction.PRESS, 4.0, 5.0),
            MouseInputEvent(1, MouseAction.PRESS, 1.0, 2.0),
            MouseInputEvent(1, MouseAction.RELEASE, 1.0, 2.0),
            KeyboardInputEvent(77, KeyboardAction.PRESS, KeyboardModifiers(true, true, false)),
            KeyboardInputEvent(65, KeyboardAction.RELEASE, KeyboardModifiers(false, false, true))
        ), posted.drop(3))
    }

    @Test
    fun endTicksAndButtonMinusOneAreDroppedAndActionZeroIsRelease() {
        // END ticks and button -1 must vanish. Action 0 becomes RELEASE at the UMouse position.
        post(TickEvent.ClientTickEvent(TickEvent.Phase.END), InputEvent.MouseInputEvent(-1, 1, 0), InputEvent.MouseInputEvent(2, 0, 0))
        assertEquals(listOf(MouseInputEvent(2, MouseAction.RELEASE, 4.0, 5.0)), posted)
    }
}
