// Stand-in for Forge's MinecraftForge: the game's event bus.
package net.minecraftforge.common

import net.minecraftforge.eventbus.api.IEventBus

object MinecraftForge {
    val EVENT_BUS = IEventBus()
}
