/*
 * Creates UnSuspendContainerApps from an AppSuspensionRepo, an ApplicationManager and a
 * SuspendSpecification, resolved in that order on every get(). The repo factory becomes a Provider
 * field by plain assignment because it already is one.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.suspend.AppSuspensionRepo
import pl.solberia.mimetec.domain.application.suspend.SuspendSpecification
import pl.solberia.mimetec.domain.application.suspend.UnSuspendContainerApps
import javax.inject.Provider

class SuspendRepoFactory(
    val module: AppModule,
    repoProvider: AppSuspensionRepoFactory,
    applicationsPortProvider: ApplicationsOutputAdapterProvider,
    val specificationProvider: Provider<SuspendSpecification>,
) : Provider<UnSuspendContainerApps> {
    val repoProvider: Provider<AppSuspensionRepo> = repoProvider
    /**
     * The explicit cast checks only that the adapter provider is a Provider, because the
     * ApplicationManager type argument is erased. A wrong value type would fail only when get()
     * passes it to UnSuspendContainerApps.
     */
    val applicationsPortProvider: Provider<ApplicationManager> = applicationsPortProvider as javax.inject.Provider<app.management.ApplicationManager>

    override fun get(): UnSuspendContainerApps {
        return UnSuspendContainerApps(
            repoProvider.get(),
            applicationsPortProvider.get(),
            specificationProvider.get(),
        )
    }
}
