/*
 * Builds a RegisterSyncListener from seven sync-related collaborators, mixing eagerly resolved
 * providers with lazily wrapped ones; the module field is never read. Each get() makes a new
 * listener and new lazy wrappers, so each lazy caches its value only for that one listener.
 */
package pl.solberia.mimetec.app.di

import com.google.gson.internal.t_2
import di.ixraria.ManageIxraRiaFactory
import dagger.internal.DoubleCheck
import javax.inject.Provider
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.sync.RegisterSyncListener
import pl.solberia.mimetec.domain.sync.SyncApplications
import pl.solberia.mimetec.domain.sync.SyncEventBus

class RegisterSyncListenerFactory(
  private val module: t_2,
  private val syncEventBusProvider: Provider<SyncEventBus>,
  private val waitForActivatedProvider: EventPelleTiaProvider,
  private val syncLoggerProvider: SwitchingProviderSuspend,
  private val workSchedulerApiProvider: ConnectivityWorkFactory,
  private val deviceManagementRepositoryProvider: SwitchingProviderFactory,
  private val ixraRiaPortProvider: ManageIxraRiaFactory,
  private val syncApplicationsProvider: Provider<SyncApplications>
) : Provider<RegisterSyncListener> {
  /**
   * The first four dependencies are resolved immediately. The last three go through DoubleCheck.lazy and
   * toLazy, so their get() is not called here. Argument order must match the RegisterSyncListener
   * constructor.
   */
  override fun get(): RegisterSyncListener {
    // Two results are cast explicitly: the waiting provider's to BusEventAwaiter and the sync
    // logger provider's to TaskCallbacks. The cast of the device management lazy to
    // Lazy<ProfileRemoteSource> is unchecked because of generic erasure. A wrong element type
    // therefore fails only when the listener first reads that value.
    return RegisterSyncListener(
        syncEventBusProvider.get(),
        waitForActivatedProvider.get() as pl.solberia.mimetec.domain.enroll.BusEventAwaiter,
        syncLoggerProvider.get() as app.command3.TaskCallbacks,
        workSchedulerApiProvider.get(),
        DoubleCheck.lazy(deviceManagementRepositoryProvider).toLazy() as kotlin.Lazy<app.repository.ProfileRemoteSource>,
        DoubleCheck.lazy(ixraRiaPortProvider).toLazy(),
        DoubleCheck.lazy(syncApplicationsProvider).toLazy()
    )
  }
}
