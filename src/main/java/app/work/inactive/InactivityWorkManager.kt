package app.work.inactive

import android.content.Context

/** The context through which WorkScheduler reaches WorkManager for the inactivity job. */
class InactivityWorkManager(val context: Context)
