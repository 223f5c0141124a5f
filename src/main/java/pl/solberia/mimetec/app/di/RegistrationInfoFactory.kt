/*
 * Builds a RegistrationInfo each time get() is called, from an ApplicationManager, a
 * RegistrationStorage and a SolberiaRepositoryHolder. get() resolves the three providers in that
 * order and passes the results positionally. The module instance is stored, but nothing here reads
 * it.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import registrationinfo.RegistrationInfo

class RegistrationInfoFactory(
    val moduleInstance: StatusModuleScope,
    applicationsPortProvider: ApplicationsOutputAdapterProvider,
    val repoProvider: javax.inject.Provider<RegistrationStorage>,
    val regTypeProviderProvider: javax.inject.Provider<SolberiaRepositoryHolder>,
) : javax.inject.Provider<Any> {

    /**
     * Held as javax.inject.Provider<ApplicationManager>, so get() sees the adapter provider only through that
     * element type.
     */
    val applicationsPortProvider: javax.inject.Provider<ApplicationManager> = applicationsPortProvider as javax.inject.Provider<app.management.ApplicationManager>

    override fun get(): Any {
        val applicationsPort = applicationsPortProvider.get()
        val repo = repoProvider.get()
        val regTypeProvider = regTypeProviderProvider.get()
        return RegistrationInfo(
            applicationsPort,
            repo,
            regTypeProvider,
        )
    }
}
