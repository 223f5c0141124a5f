/*
 * Builds an ApplicationConfigurationDependencies on each get() call from an AdminApi and an
 * ApplicationManager, reading the admin API provider first and then the application-manager
 * factory. Nothing is cached, so every call produces a new dependencies object.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationManagerFactory
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.configuration.ApplicationConfigurationDependencies

class AppConfigurationProvider(
    val module: KnoxSupportModule,
    val adminApiProvider: javax.inject.Provider<AdminApi>,
    applicationsPortProvider: ApplicationManagerFactory,
) : javax.inject.Provider<ApplicationConfigurationDependencies> {

    /**
     * The factory is stored as javax.inject.Provider<ApplicationManager> so get() reads it the same way as
     * adminApiProvider.
     */
    val applicationsPortProvider: javax.inject.Provider<ApplicationManager> = applicationsPortProvider

    override fun get(): ApplicationConfigurationDependencies {
            val api = adminApiProvider.get()
            val applicationsPort = applicationsPortProvider.get()
            // Both values are passed positionally with the admin API first, so reordering the
            // constructor's parameters requires changing this call too.
            return ApplicationConfigurationDependencies(
                api,
                applicationsPort,
            )
    }

}
