/*
 * Reads app usage from UsageStatsManager, which is resolved from its Lazy on first use. getEntries
 * totals foreground time per package over a time range. sourceId reports the package used most
 * recently within the last 20 seconds.
 */
package app.admin

import android.app.usage.UsageStatsManager
import app.devicecontrol.DateTimeFormatter
import app.services.HistorySource
import app.usage.AppUsageStats

/** Historia użycia aplikacji (czas na pierwszym planie). */
class AppUsageProvider(
    private val statsManagerLazy: Lazy<UsageStatsManager>,
    private val calendarApi: DateTimeFormatter
) : HistorySource {

    /**
     * Packages with no foreground time are dropped. Several records for one package are summed, so
     * 30000 ms and 12000 ms for the same package give usageData 42000.
     */
    override fun getEntries(startTime: Long, endTime: Long): ArrayList<AppUsageStats> =
        statsManagerLazy.value.queryUsageStats(
            UsageStatsManager.INTERVAL_BEST,
            startTime,
            endTime
        )
            .filter { it.totalTimeInForeground > 0L }
            .groupBy { it.packageName }
            .map { (packageName, statsList) ->
                AppUsageStats(
                    name = packageName,
                    usageData = statsList.sumOf { it.totalTimeInForeground }
                )
            }
            .let { ArrayList(it)  }

    override val sourceId: String? get() {
        val now = System.currentTimeMillis()
        // Pobiera zużycie aplikacji z ostatnich 20 sekund
        val stats =
            statsManagerLazy.value.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                now - 1000 * 20,
                now
            )
        if (stats == null) {
            return null
        }
        // The entry with the largest lastTimeUsed wins, and an empty list also gives null.
        return stats.maxByOrNull { it.lastTimeUsed }?.packageName
    }
}
