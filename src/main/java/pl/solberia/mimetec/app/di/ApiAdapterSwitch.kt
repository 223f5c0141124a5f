/*
 * Builds one of two objects for dependency injection, choosing the branch from the id fixed at
 * construction. Each get call asks both injected providers for a value, casts each value to the
 * type its branch expects and passes them to the constructor, so every call returns a new
 * instance.
 */
package pl.solberia.mimetec.app.di

import app.messenger.MessengerApi
import app.pritalio.PritaLioLocalGateway as PritaLioGateway
import app.profile.actions.ProfileActionRepository
import app.services.VersionApi
import app.sync2.GeofencingActionMapper
import kiosk.KioskModule
import pl.solberia.mimetec.domain.api.AdminApi

// The id selects which binding this provider builds.
class ApiAdapterSwitch(
    private val input: Any,
    private val firstProvider: javax.inject.Provider<*>,
    private val secondProvider: javax.inject.Provider<*>,
    private val id: Int
) : javax.inject.Provider<Any> {

    /**
     * Only id 0 builds ProfileActionRepository. Any other id builds PritaLioGateway rather
     * than failing.
     */
    override fun get(): Any {
        return when (id) {
            0 -> {
                // The cast only checks the type of input and throws ClassCastException if the
                // module passed in does not match.
                input as KioskModule
                val aidlWrapper = firstProvider.get() as MessengerApi
                val mapper = secondProvider.get() as GeofencingActionMapper
                ProfileActionRepository(aidlWrapper, mapper)
            }
            else -> {
                input as PritaLioModule
                val versionApi = firstProvider.get() as VersionApi
                val api = secondProvider.get() as AdminApi
                PritaLioGateway(versionApi, api)
            }
        }
    }
}
