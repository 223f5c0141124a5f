package app.work.kiosk

import android.content.Context

/** The context that WorkScheduler hands to WorkManager for the delayed kiosk re-enable work. */
class KioskEnableWorkManager(val context: Context)
