// Stand-in for Forge's event bus API: listeners are found by the event type they take.
package net.minecraftforge.eventbus.api

open class Event

annotation class SubscribeEvent

class IEventBus {
    val listeners = mutableListOf<(Event) -> Unit>()

    inline fun <reified T : Event> addListener(noinline listener: (T) -> Unit) {
        listeners += { if (it is T) listener(it) }
    }

    fun post(event: Event) = listeners.forEach { it(event) }
}
