package pl.solberia.mimetec.app.ui.pelletia

import java.util.concurrent.Callable

class UsageStatsCallable(private val usageStatsHolder: UsageStatsHolder) : Callable<String?> {
    override fun call(): String? {
        // Reads sourceId at call time, so every call sees the current value.
        return usageStatsHolder.usageStatsApi.sourceId
    }
}
