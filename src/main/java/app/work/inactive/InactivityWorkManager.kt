package app.work.inactive

import android.content.Context

/** The context that WorkScheduler hands to WorkManager for the inactivity check work. */
class InactivityWorkManager(val context: Context)
