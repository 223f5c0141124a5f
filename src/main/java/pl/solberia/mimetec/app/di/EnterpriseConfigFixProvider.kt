/*
 * Bundles five collaborators into a new RemovedConfigFixDependencies on each get() call: the
 * registration type provider, AdminApi, the applications port, the empty config repository and the
 * sender for removed enterprise configs. Each provider is asked once, in that order, and the
 * values go to the constructor in the same order.
 */
package pl.solberia.mimetec.app.di

import app.management.ApplicationManager as ApplicationsPort
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.fixes.EmptyConfigRepository
import pl.solberia.mimetec.domain.fixes.RemovedConfigFixDependencies
import pl.solberia.mimetec.domain.fixes.SendRemovedEnterpriseConfig
import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationsPortFactory

class EnterpriseConfigFixProvider(
    val module: AppDiModule2,
    val regTypeProvider: javax.inject.Provider<RegTypeProvider>,
    val adminApiProvider: javax.inject.Provider<AdminApi>,
    applicationsPortFactory: ApplicationsPortFactory,
    val repoProvider: javax.inject.Provider<EmptyConfigRepository>,
    val sendRemovedConfigProvider: javax.inject.Provider<SendRemovedEnterpriseConfig>,
) : javax.inject.Provider<Any> {
    /**
     * ApplicationsPort is the import alias of app.management.ApplicationManager, and the
     * assignment compiles only if the aliased factory provides that type.
     */
    val applicationsPortProvider: javax.inject.Provider<ApplicationsPort> = applicationsPortFactory

    override fun get(): Any {
        val regType = regTypeProvider.get()
        val adminApi = adminApiProvider.get()
        val applicationsPort = applicationsPortProvider.get()
        val emptyConfigRepository = repoProvider.get()
        val sendRemovedEnterpriseConfig = sendRemovedConfigProvider.get()
        return RemovedConfigFixDependencies(
            regType,
            adminApi,
            applicationsPort,
            emptyConfigRepository,
            sendRemovedEnterpriseConfig,
        )
    }
}
