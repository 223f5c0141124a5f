package app.work.autoconnect

import android.content.Context

/** The context that WorkScheduler hands to WorkManager for the auto-connect work. */
class AutoConnectWorkManager(val context: Context)
