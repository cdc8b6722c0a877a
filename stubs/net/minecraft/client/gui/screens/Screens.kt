// Stand-in for Minecraft 1.18.2's screens: nothing is drawn.
package net.minecraft.client.gui.screens

open class Screen

class PauseScreen : Screen()
