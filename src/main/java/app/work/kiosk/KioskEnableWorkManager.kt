package app.work.kiosk

import android.content.Context

/** The context through which WorkScheduler reaches WorkManager for the kiosk-enable job. */
class KioskEnableWorkManager(val context: Context)
