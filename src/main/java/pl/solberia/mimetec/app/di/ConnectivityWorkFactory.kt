/*
 * Assembles a WorkScheduler on each get() from five dependencies, each fetched from its provider
 * at call time. They are the auto-connect, kiosk-enable, sync and inactivity work managers, then
 * the sync event handler.
 */
package pl.solberia.mimetec.app.di

import app.work.autoconnect.AutoConnectWorkManager as ContextHolder
import app.work.inactive.InactivityWorkManager as ContextHolder2
import app.work.kiosk.KioskEnableWorkManager as AppContextHolder
import app.repository.SyncEventHandler
import app.work.synchronize.SyncWorkManager
import app.work.scheduler.WorkScheduler

class ConnectivityWorkFactory(
    val module: KnoxSupportModule,
    val autoConnectProvider: javax.inject.Provider<ContextHolder>,
    val kioskEnableProvider: javax.inject.Provider<AppContextHolder>,
    val syncWorkManagerProvider: javax.inject.Provider<SyncWorkManager>,
    val inactivityWorkManagerProvider: javax.inject.Provider<ContextHolder2>,
    val localDaoProvider: javax.inject.Provider<SyncEventHandler>,
) : javax.inject.Provider<WorkScheduler> {
    override fun get(): WorkScheduler {
        // Arguments are positional, so this order must match WorkScheduler's constructor. The
        // import aliases (ContextHolder, AppContextHolder, ContextHolder2) hide the real manager
        // types, so check them before reordering.
        return WorkScheduler(
            autoConnectProvider.get(),
            kioskEnableProvider.get(),
            syncWorkManagerProvider.get(),
            inactivityWorkManagerProvider.get(),
            localDaoProvider.get(),
        )
    }
}
