package app.work.synchronize

import android.content.Context

/** The context that WorkScheduler hands to WorkManager for the synchronisation work. */
class SyncWorkManager(val context: Context)
