package app.work.autoconnect

import android.content.Context

/** The context through which WorkScheduler reaches WorkManager for the auto-connect job. */
class AutoConnectWorkManager(val context: Context)
