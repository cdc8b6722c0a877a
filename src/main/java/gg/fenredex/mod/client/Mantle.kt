/*
 * Forge constructs this mod class. Each construction starts EventPropagator and subscribes a new
 * DebugInfoKeyInvoker to keyboard events on the companion bus, which all instances share.
 */
package gg.fenredex.mod.client

import gg.fenredex.mod.client.events.KeyboardInputEvent
import gg.fenredex.mod.client.events.impl.EventPropagator
import gg.fenredex.mod.lib.enhancedeventbus.EventBus
import net.minecraftforge.fml.common.Mod

@Mod("mantle")
class Mantle {

    init {
        EventPropagator.initialize()
        eventBus.register(KeyboardInputEvent::class.java, DebugInfoKeyInvoker())
    }

    companion object {
        val eventBus = EventBus()
    }
}
