package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import appmodules.ApplicationsComponent
import devicestatus.DeviceStatusRepo
import logout.RegistrationGateway
import pl.solberia.mimetec.data.registration.DeviceStatusMapperHolder

/**
 * Dependencies are requested in constructor order: gateway, then mapper, then formatter.
 */
public class RegistrationRepoFactory(
  public val moduleInstance: ApplicationsComponent,
  httpApiProvider: dagger.internal.b_2<RegistrationGateway>,
  public val mapperProvider: rb.a_2<DeviceStatusMapperHolder>,
  public val calendarApiProvider: rb.a_2<DateTimeFormatter>
) : rb.a_2<Any> {

  public val httpApiProvider: rb.a_2<RegistrationGateway> = httpApiProvider

  /**
   * A new DeviceStatusRepo is built on every call; nothing is cached.
   */
  override fun get(): Any {
      return DeviceStatusRepo(
            httpApiProvider.get(),
            mapperProvider.get(),
            calendarApiProvider.get()
          )
  }

  
}
