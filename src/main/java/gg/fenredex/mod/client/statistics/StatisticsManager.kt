/*
 * Reads the server name through a nested collector object, giving null whenever the client reports
 * no server entry.
 */
package gg.fenredex.mod.client.statistics

import gg.fenredex.mod.client.utils.MinecraftUtils

object StatisticsManager {
    fun getCollector() = StatisticsCollector

    object StatisticsCollector {
        // null in single player
        fun getCurrentServerName() = MinecraftUtils.instance.m_91089_()?.f_105363_
    }
}
