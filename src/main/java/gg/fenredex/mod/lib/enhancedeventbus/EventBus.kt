/*
 * Delivers each posted event, in registration order, to subscribers registered for its exact
 * runtime class. Subclasses and unregistered classes reach no one, and a subscriber registered
 * twice runs twice.
 */
package gg.fenredex.mod.lib.enhancedeventbus

import gg.fenredex.mod.lib.enhancedeventbus.invokers.Invoker

class EventBus {
    private val subscribers = HashMap<Class<*>, MutableList<Invoker.SubscriberMethod>>()

    fun register(eventClass: Class<*>, subscriber: Invoker.SubscriberMethod) {
        subscribers.getOrPut(eventClass) { mutableListOf() } += subscriber
    }

    fun post(event: Any) {
        subscribers[event.javaClass]?.forEach { it.invoke(event) }
    }
}
