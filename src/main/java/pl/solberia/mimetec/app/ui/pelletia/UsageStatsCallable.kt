package pl.solberia.mimetec.app.ui.pelletia

import android.app.usage.UsageStats
import java.util.concurrent.Callable

class UsageStatsCallable(private val usageStatsHolder: UsageStatsHolder) : Callable<Array<UsageStats>?> {
    override fun call(): Array<UsageStats>? {
        // Reads sourceId at call time, so every call sees the current value.
        return usageStatsHolder.usageStatsApi.sourceId
    }
}
