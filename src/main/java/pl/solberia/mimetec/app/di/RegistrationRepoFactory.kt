/*
 * Builds a device status repository on each get() call from a RegistrationGateway, a
 * DeviceStatusMapperHolder and a DateTimeFormatter, taken in that order.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import applications.ApplicationsComponent
import app.datarecovery.DataRecoveryRepositoryImpl as DeviceStatusRepo
import logout.RegistrationGateway
import pl.solberia.mimetec.data.registration.DeviceStatusMapperHolder

internal class RegistrationRepoFactory(
  public val moduleInstance: ApplicationsComponent,
  httpApiProvider: dagger.internal.DelegateFactory<RegistrationGateway>,
  public val mapperProvider: javax.inject.Provider<DeviceStatusMapperHolder>,
  public val calendarApiProvider: javax.inject.Provider<DateTimeFormatter>
) : javax.inject.Provider<Any> {

  /**
   * The gateway comes through a DelegateFactory, whose get() forwards to a delegate set on it
   * later. That delegate must therefore be set before this factory's get() first runs.
   */
  public val httpApiProvider: javax.inject.Provider<RegistrationGateway> = httpApiProvider

  override fun get(): Any {
      return DeviceStatusRepo(
            httpApiProvider.get(),
            mapperProvider.get(),
            calendarApiProvider.get()
          )
  }

  
}
