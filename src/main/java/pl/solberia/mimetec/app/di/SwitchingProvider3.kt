/*
 * One javax.inject.Provider class serves three object kinds, chosen by id: 0 builds an
 * AfwAccountTokenProvider, 1 a ConnectivityDebouncer, and any other id a LocationRepository. The
 * first two kinds read only firstProvider and secondProvider. The location branch also reads
 * source as a third provider, which the three-argument constructor sets up by passing it as source
 * with id fixed at 2.
 */
package pl.solberia.mimetec.app.di

import afwtoken.AfwAccountTokenMapper
import app.afw.token.AfwAccountTokenProvider
import app.profile2.ConnectivityProfileManager
import app.connectivity2.ConnectivityDebouncer
import app.repository.ProfileRepository
import app.task.component.TaskComponent
import logout.RegistrationGateway
import pl.solberia.mimetec.data.location.LocationJsonMapper
import pl.solberia.mimetec.data.location.LocationRepository
import rx.scheduler.SchedulerProvider

class SwitchingProvider3(val source: Any, val firstProvider: javax.inject.Provider<*>, val secondProvider: javax.inject.Provider<*>, val id: Int) : javax.inject.Provider<Any> {

    // Location repository variant: the third provider takes the place of the module.
    constructor(firstProvider: javax.inject.Provider<*>, secondProvider: javax.inject.Provider<*>, source: javax.inject.Provider<*>) : this(source, firstProvider, secondProvider, 2)

    /**
     * The casts in each branch must match what the providers return for that id, and a mismatch
     * throws ClassCastException. Ids such as 3 or -1 also reach the location branch.
     */
    override fun get(): Any = when (id) {
        0 -> {
            val httpApi = firstProvider.get() as RegistrationGateway
            val mapper = secondProvider.get() as AfwAccountTokenMapper
            AfwAccountTokenProvider(httpApi, mapper)
        }
        1 -> {
            val connectivityProfile = firstProvider.get() as ConnectivityProfileManager
            val scheduler = secondProvider.get() as SchedulerProvider
            ConnectivityDebouncer(connectivityProfile, scheduler)
        }
        else -> {
            val databasePort = firstProvider.get() as TaskComponent
            val locationMapper = secondProvider.get() as LocationJsonMapper
            // Here source must itself be an javax.inject.Provider that yields a ProfileRepository. Any other
            // object fails this cast.
            val profileDao = (source as javax.inject.Provider<*>).get() as ProfileRepository
            LocationRepository(databasePort, locationMapper, profileDao)
        }
    }
}
