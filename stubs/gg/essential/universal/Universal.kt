// Stand-in for UniversalCraft: an in-memory clipboard, GLFW's M key, the game and the mouse.
package gg.essential.universal

import net.minecraft.client.Minecraft

object UDesktop {
    private var clipboard = ""
    fun setClipboardString(text: String) { clipboard = text }
    fun getClipboardString() = clipboard
}

object UKeyboard {
    const val KEY_M = 77
}

object UMinecraft {
    fun getMinecraft() = Minecraft.m_91087_()
}

object UMouse {
    object Scaled {
        var x = 0.0
        var y = 0.0
    }
}
