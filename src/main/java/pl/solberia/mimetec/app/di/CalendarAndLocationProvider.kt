/*
 * Builds one of two objects from three provider slots, chosen by switchId. On each get() every
 * slot is called once, and its result is cast to the parameter type of the chosen constructor, so
 * a mismatch fails with ClassCastException.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.CalendarApi
import app.installs.AppInstallTaskFactory
import app.location.spec.LocationFactory
import appinfo.AppInfoMapper
import location.LocationSession
import logout.RegistrationGateway
import pl.solberia.mimetec.domain.location.DistanceTimeCalculator
import pl.solberia.mimetec.domain.location.profile.LocationProfileContext
import javax.inject.Provider

// Switching provider: switchId picks the dependency that get() builds.
class CalendarAndLocationProvider(
    val module: Any,
    val httpApiProvider: Provider<*>,
    val mapperProvider: Provider<*>,
    val calendarApiProvider: Provider<*>,
    val switchId: Int
) : Provider<Any> {
    override fun get(): Any = when (switchId) {
        0 -> {
            AppInstallTaskFactory(httpApiProvider.get() as RegistrationGateway, mapperProvider.get() as AppInfoMapper, calendarApiProvider.get() as CalendarApi)
        }
        else -> {
            // Every switchId except 0, for example 1 or -3, builds this object from the same three
            // slots.
            LocationProfileContext(httpApiProvider.get() as LocationSession, mapperProvider.get() as DistanceTimeCalculator, calendarApiProvider.get() as LocationFactory)
        }
    }
}
