package app.work.synchronize

import android.content.Context

/** The context through which WorkScheduler reaches WorkManager for the sync job. */
class SyncWorkManager(val context: Context)
