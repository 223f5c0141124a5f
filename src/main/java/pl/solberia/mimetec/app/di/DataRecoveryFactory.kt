package pl.solberia.mimetec.app.di

import applications.ApplicationsComponent
import credentials.CredentialsRepository2
import dagger.internal.DoubleCheck
import app.devicecontrol.PasswordNotifier
import devicestatus.CollectDeviceStatus
import app.events2.EventRelay
import javax.inject.Provider
import dagger.Lazy
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.datarecovery.DataRecoveryRepository
import pl.solberia.mimetec.domain.datarecovery.OnDatabaseRecovered
import pl.solberia.mimetec.domain.status.StatusReceivedUseCase

/**
 * Builds OnDatabaseRecovered from two Lazy-wrapped dependencies, the device status
 * collector and password notifier, plus four dependencies resolved directly.
 */
public class DataRecoveryFactory(
  public val module: ApplicationsComponent,
  public val collectDeviceStatusProvider: Provider<CollectDeviceStatus>,
  public val notificationApiProvider: Provider<PasswordNotifier>,
  public val recoveryRepoProvider: Provider<DataRecoveryRepository>,
  public val deviceStatusReceivedProvider: Provider<StatusReceivedUseCase>,
  public val eventBusProvider: Provider<EventRelay>,
  public val credentialsRepoProvider: Provider<CredentialsRepository2>,
) : Provider<OnDatabaseRecovered> {
  /**
   * The first two providers go through DoubleCheck.lazy to become Lazy values; the remaining four are
   * resolved with get() during this call.
   */
  public override fun `get`(): OnDatabaseRecovered = Companion.createDataRecovery(module,
      DoubleCheck.lazy(collectDeviceStatusProvider), DoubleCheck.lazy(notificationApiProvider),
      recoveryRepoProvider.get(), deviceStatusReceivedProvider.get(), eventBusProvider.get(),
      credentialsRepoProvider.get())

  public companion object {
    // Each Lazy is converted with toLazy before reaching the OnDatabaseRecovered
    // constructor, and the argument order must stay aligned with that constructor.
    @JvmStatic
    public fun createDataRecovery(
      module: ApplicationsComponent,
      collectDeviceStatus: Lazy<CollectDeviceStatus>,
      notificationApi: Lazy<PasswordNotifier>,
      recoveryRepo: DataRecoveryRepository,
      deviceStatusReceived: StatusReceivedUseCase,
      eventBus: EventRelay,
      credentialsRepo: CredentialsRepository2,
    ): OnDatabaseRecovered = OnDatabaseRecovered(collectDeviceStatus.toLazy(),
        notificationApi.toLazy(), recoveryRepo, deviceStatusReceived, eventBus,
        credentialsRepo)
  }
}
