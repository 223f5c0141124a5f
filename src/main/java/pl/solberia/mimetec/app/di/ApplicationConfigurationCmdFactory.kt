/*
 * Builds an ApplicationConfigurationCommand on demand by taking one instance from each of five
 * injected providers and passing them straight to its constructor. Each get call asks every
 * provider again, so whether the command's dependencies are shared or new each time depends on how
 * those providers are scoped.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.application.configuration.AppConfigurationCertsResolver
import pl.solberia.mimetec.domain.application.configuration.ContactsApiHolder
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.application.configuration.ApplicationConfigurationCommand
import pl.solberia.mimetec.domain.cmd.application.configuration.ApplicationConfigurationSpecification
import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationsPortFactory

class ApplicationConfigurationCmdFactory(
    val module: EmptyAppModule,
    val specificationProvider: javax.inject.Provider<ApplicationConfigurationSpecification>,
    val applyCertificatesProvider: javax.inject.Provider<AppConfigurationCertsResolver>,
    val applicationsPortProvider: ApplicationsPortFactory,
    val hookExecutorProvider: javax.inject.Provider<HookExecutor>,
    val extraActionsProvider: javax.inject.Provider<ContactsApiHolder>
) : javax.inject.Provider<ApplicationConfigurationCommand> {
    override fun get(): ApplicationConfigurationCommand {
        // Argument order must match the constructor: specification, certificate resolver,
        // applications port, hook executor, contacts holder.
        return ApplicationConfigurationCommand(
            specificationProvider.get(),
            applyCertificatesProvider.get(),
            applicationsPortProvider.get(),
            hookExecutorProvider.get(),
            extraActionsProvider.get()
        )
    }
}
