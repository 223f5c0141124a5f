/*
 * Provides one of two objects picked by type: 0 yields a SyncOrganizationInfo through the static
 * createSyncOrganizationInfo helper, and any other value yields a LocationEnforcingImpl. Both
 * branches cast the stored module and read prov1 to prov4 in order, and the type each provider
 * must supply changes with the branch. The helper passes the error callbacks in as the
 * miscellaneousLogger.
 */
package pl.solberia.mimetec.app.di

import app.command3.ErrorCallbacks
import app.eventbus2.EventBus
import app.repository.OrganizationApi
import app.services.VersionApi
import com.google.gson.internal.t_2
import credentials.CredentialsRepository2
import javax.inject.Provider
import location.LocationSession
import pl.solberia.mimetec.app.di.location.LocationStateModule
import pl.solberia.mimetec.domain.location.LocationApi
import pl.solberia.mimetec.domain.location.state.LocationEnforcingImpl
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import pl.solberia.mimetec.domain.sync.SyncOrganizationInfo

class SyncFactory(
    private val module: Any,
    private val prov1: Provider<Any>,
    private val prov2: Provider<Any>,
    private val prov3: Provider<Any>,
    private val prov4: Provider<Any>,
    private val type: Int
) : Provider<Any> {

    override fun get(): Any {
        return when (type) {
            0 -> {
                val module = module as t_2
                
                val first = prov1.get() as OrganizationApi
                // Despite the local names, prov2 supplies the credentials repository and prov3 the
                // registration storage, and they reach the helper's credentialsRepo and infoRepo
                // parameters in that order.
                val third = prov2.get() as CredentialsRepository2
                val second = prov3.get() as RegistrationStorage
                val fourth = prov4.get() as ErrorCallbacks
                
                createSyncOrganizationInfo(module, first, third, second, fourth)
            }
            else -> {
                val module = module as LocationStateModule
                
                val first = prov1.get() as LocationSession
                val second = prov2.get() as VersionApi
                val third = prov3.get() as LocationApi
                val fourth = prov4.get() as EventBus
                
                // The arguments are positional, so reordering the bindings for prov1 to prov4
                // either fails a cast or changes which object fills each constructor slot.
                LocationEnforcingImpl(first, second, third, fourth)
            }
        }
    }

    companion object {
        @JvmStatic
        fun createSyncOrganizationInfo(
            module: t_2,
            remoteDao: OrganizationApi,
            credentialsRepo: CredentialsRepository2,
            infoRepo: RegistrationStorage,
            exceptionLogger: ErrorCallbacks
        ): SyncOrganizationInfo = SyncOrganizationInfo(
            remoteDao = remoteDao,
            credentialsRepo = credentialsRepo,
            infoRepo = infoRepo,
            miscellaneousLogger = exceptionLogger
        )
    }
}
