// Stand-in for Forge's @Mod, which marks the class Forge constructs.
package net.minecraftforge.fml.common

annotation class Mod(val value: String)
