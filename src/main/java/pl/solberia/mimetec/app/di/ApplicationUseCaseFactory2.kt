/*
 * Builds an ApplicationViewUseCase by taking one object from each of two providers and casting it
 * to the type the constructor expects. The module field is stored but not read here.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider
import app.devicecontrol.CredentialsController
import app.management.ApplicationManager
import javax.inject.Provider
import pl.solberia.mimetec.domain.application.ApplicationDependencies as ApplicationViewUseCase

class ApplicationUseCaseFactory2(
    val module: AppModule,
    applicationsPortProvider: ApplicationsOutputAdapterProvider,
    viewApiProvider: ViewApiProvider,
) : Provider<Any> {
    val applicationsPortProvider: Provider<*> = applicationsPortProvider
    val viewApiProvider: Provider<*> = viewApiProvider

    /**
     * Each call fetches fresh values and builds a new use case. A provider that returns another
     * type makes the cast throw ClassCastException.
     */
    override fun get(): Any =
        ApplicationViewUseCase(
            applicationsPortProvider.get() as ApplicationManager,
            viewApiProvider.get() as CredentialsController,
        )
}
