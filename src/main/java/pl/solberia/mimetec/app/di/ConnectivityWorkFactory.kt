package pl.solberia.mimetec.app.di

import autoconnect.ContextHolder
import inactivity.ContextHolder2
import app.context3.AppContextHolder
import app.repository.SyncEventHandler
import syncwork.SyncWorkManager
import app.work.scheduler.WorkScheduler

/**
 * Each get() builds a new WorkScheduler from five providers; the argument order must follow the
 * WorkScheduler constructor, and module is not used.
 */
class ConnectivityWorkFactory(
    val module: KnoxSupportModule,
    val autoConnectProvider: rb.a_2<ContextHolder>,
    val kioskEnableProvider: rb.a_2<AppContextHolder>,
    val syncWorkManagerProvider: rb.a_2<SyncWorkManager>,
    val inactivityWorkManagerProvider: rb.a_2<ContextHolder2>,
    val localDaoProvider: rb.a_2<SyncEventHandler>,
) : rb.a_2<WorkScheduler> {
    override fun get(): WorkScheduler {
        return WorkScheduler(
            autoConnectProvider.get(),
            kioskEnableProvider.get(),
            syncWorkManagerProvider.get(),
            inactivityWorkManagerProvider.get(),
            localDaoProvider.get(),
        )
    }
}
