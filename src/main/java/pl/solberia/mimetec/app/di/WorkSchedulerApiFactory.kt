package pl.solberia.mimetec.app.di

import app.devicecontrol.TimerController
import app.repository.SyncEventHandler
import app.work.autoconnect.AutoConnectWorkManager
import app.work.inactive.InactivityWorkManager
import app.work.kiosk.KioskEnableWorkManager
import app.work.scheduler.WorkScheduler
import app.work.synchronize.SyncWorkManager
import javax.inject.Provider

/** Dagger factory of [TimerController], bound to [WorkScheduler] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class WorkSchedulerApiFactory(
    private val autoConnectProvider: Provider<AutoConnectWorkManager>,
    private val kioskEnableProvider: Provider<KioskEnableWorkManager>,
    private val syncWorkManagerProvider: Provider<SyncWorkManager>,
    private val inactivityWorkManagerProvider: Provider<InactivityWorkManager>,
    private val localDaoProvider: Provider<SyncEventHandler>,
) : Provider<TimerController> {
    override fun get(): TimerController = WorkScheduler(autoConnectProvider.get(), kioskEnableProvider.get(), syncWorkManagerProvider.get(), inactivityWorkManagerProvider.get(), localDaoProvider.get())
}
