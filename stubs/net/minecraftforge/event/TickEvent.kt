// Stand-in for Forge's tick events.
package net.minecraftforge.event

import net.minecraftforge.eventbus.api.Event

open class TickEvent(val phase: Phase) : Event() {
    enum class Phase { START, END }

    class ClientTickEvent(phase: Phase) : TickEvent(phase)
}
