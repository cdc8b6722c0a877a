// Stand-in for Minecraft 1.18.2's game modes.
package net.minecraft.world.level

enum class GameType { SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR }
