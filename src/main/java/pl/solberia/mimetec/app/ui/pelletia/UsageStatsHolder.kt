package pl.solberia.mimetec.app.ui.pelletia

import app.services.HistorySource

/**
 * Wraps the HistorySource so the usage stats callables can share it.
 */
class UsageStatsHolder(val usageStatsApi: HistorySource)
