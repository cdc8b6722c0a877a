// Stand-in for Forge's world load and unload events.
package net.minecraftforge.event.world

import net.minecraftforge.eventbus.api.Event

open class WorldEvent : Event() {
    class Load : WorldEvent()
    class Unload : WorldEvent()
}
