package app.work.scheduler

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import app.devicecontrol.TimerController
import app.repository.SyncEventHandler
import app.work.autoconnect.AutoConnectWorkManager
import app.work.inactive.InactivityWorkManager
import app.work.kiosk.KioskEnableWorkManager
import app.work.synchronize.SyncWorkManager

import java.util.concurrent.TimeUnit

import pl.solberia.mimetec.app.work.autoconnect.AutoConnectWorker
import pl.solberia.mimetec.app.work.inactive.InactivityWorker
import pl.solberia.mimetec.app.work.kiosk.KioskEnableWorker
import pl.solberia.mimetec.app.work.synchronize.SyncWorker

/**
 * Each job kind is held under a fixed unique work name, so scheduling again replaces the old job
 * and cancelling by that name stops it.
 */
class WorkScheduler(
    private val autoConnect: AutoConnectWorkManager,
    private val kioskEnable: KioskEnableWorkManager,
    private val syncWorkManager: SyncWorkManager,
    private val inactivityWorkManager: InactivityWorkManager,
    private val localDao: SyncEventHandler
): TimerController {
    /**
     * For example 60000 becomes 900000 (15 minutes) and 1200000 stays as given, while 0 or a
     * negative value only cancels.
     */
    override fun scheduleAutoConnect(interval: Long) {
        // Positive intervals are raised to the 15 minute minimum; anything else cancels the work.
        val wifiInterval =
            if (interval >= 900000) interval else if (interval > 0) 15 * 60 * 1000L else null
        if (wifiInterval != null) {
            // The flex window equals the period, so a run may fall anywhere in it; the initial
            // delay pushes the first run back one full interval.
            val workRequest = PeriodicWorkRequestBuilder<AutoConnectWorker>(
                wifiInterval, TimeUnit.MILLISECONDS, wifiInterval, TimeUnit.MILLISECONDS
            )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInitialDelay(wifiInterval, TimeUnit.MILLISECONDS)
                .build()
            // REPLACE drops the job already queued under this name, so a new interval takes effect
            // at once and the delay starts over.
            WorkManager.getInstance(autoConnect.context).enqueueUniquePeriodicWork(
                "AutoConnect",
                ExistingPeriodicWorkPolicy.REPLACE,
                workRequest
            )
        } else {
            WorkManager.getInstance(autoConnect.context).cancelUniqueWork("AutoConnect")
        }
    }

    override fun cancelInactivity() {
        WorkManager.getInstance(inactivityWorkManager.context).cancelUniqueWork("Inactivity")
    }

    /**
     * WorkManager raises periods under 15 minutes to its minimum; stopping this job goes only
     * through cancelInactivity.
     */
    override fun scheduleInactivity(interval: Long) {
        val workRequest = PeriodicWorkRequestBuilder<InactivityWorker>(
            interval, TimeUnit.MILLISECONDS, interval, TimeUnit.MILLISECONDS
        )
            .setInitialDelay(interval, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(inactivityWorkManager.context).enqueueUniquePeriodicWork(
            "Inactivity",
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )
    }

    override fun scheduleSync() {
        // The stored value is read as hours of initial delay, so 6 holds the first attempt back
        // six hours.
        val time = localDao.getLastSyncTime()
        // Needs a network; failed runs retry with exponential backoff, each wait about twice the
        // one before.
        val workRequest = OneTimeWorkRequestBuilder<SyncWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL, 5, TimeUnit.SECONDS
            )
            .setInitialDelay(time, TimeUnit.HOURS)
            .build()
        // REPLACE keeps at most one pending sync and restarts its delay.
        WorkManager.getInstance(syncWorkManager.context).enqueueUniqueWork(
            "Synchronize",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    override fun cancelSync() {
        WorkManager.getInstance(syncWorkManager.context).cancelUniqueWork("Synchronize")
    }

    override fun cancelAutoConnect() {
        WorkManager.getInstance(autoConnect.context).cancelUniqueWork("AutoConnect")
    }

    /**
     * Delay is in milliseconds; calling again restarts the countdown.
     */
    override fun scheduleKioskEnable(delay: Long) {
        val workRequest =
            OneTimeWorkRequestBuilder<KioskEnableWorker>()
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .build()
        WorkManager.getInstance(kioskEnable.context).enqueueUniqueWork(
            "KioskEnable",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    override fun cancelKioskEnable() {
        WorkManager.getInstance(kioskEnable.context).cancelUniqueWork("KioskEnable")
    }

    /** Cancels each of the jobs above. */
    override fun cancelAll() {
        cancelAutoConnect()
        cancelInactivity()
        cancelSync()
        cancelKioskEnable()
    }
}
