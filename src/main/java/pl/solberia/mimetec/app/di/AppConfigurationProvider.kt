package pl.solberia.mimetec.app.di

import apps.ApplicationManagerFactory
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.configuration.ApplicationConfigurationDependencies

class AppConfigurationProvider(
    val module: KnoxSupportModule,
    val adminApiProvider: rb.a_2<AdminApi>,
    applicationsPortProvider: ApplicationManagerFactory,
) : rb.a_2<ApplicationConfigurationDependencies> {

    /**
     * The factory is stored as rb.a_2<ApplicationManager> so get() reads it the same way as
     * adminApiProvider.
     */
    val applicationsPortProvider: rb.a_2<ApplicationManager> = applicationsPortProvider

    /**
     * Builds a new ApplicationConfigurationDependencies on each call.
     */
    override fun get(): ApplicationConfigurationDependencies {
            val api = adminApiProvider.get()
            val applicationsPort = applicationsPortProvider.get()
            return ApplicationConfigurationDependencies(
                api,
                applicationsPort,
            )
    }

}
