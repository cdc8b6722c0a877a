// Stand-in for Forge's FMLLoader and its loading mod list, over the mod ids the launcher sets.
package net.minecraftforge.fml.loading

object FMLLoader {
    var modIds = listOf<String>()
    fun getLoadingModList() = LoadingModList(modIds)
}

class LoadingModList(private val modIds: List<String>) {
    fun getModFileById(id: String) = modIds.find { it == id }
}
