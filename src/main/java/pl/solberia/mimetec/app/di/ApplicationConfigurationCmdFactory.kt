package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.application.configuration.AppConfigurationCertsResolver
import pl.solberia.mimetec.domain.application.configuration.ContactsApiHolder
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.application.configuration.ApplicationConfigurationCommand
import pl.solberia.mimetec.domain.cmd.application.configuration.ApplicationConfigurationSpecification
import ports.ApplicationsPortFactory

/**
 * Builds a new ApplicationConfigurationCommand on every get(). It holds five dependencies plus the
 * module.
 */
class ApplicationConfigurationCmdFactory(
    val module: EmptyAppModule,
    val specificationProvider: rb.a_2<ApplicationConfigurationSpecification>,
    val applyCertificatesProvider: rb.a_2<AppConfigurationCertsResolver>,
    val applicationsPortProvider: ApplicationsPortFactory,
    val hookExecutorProvider: rb.a_2<HookExecutor>,
    val extraActionsProvider: rb.a_2<ContactsApiHolder>
) : rb.a_2<ApplicationConfigurationCommand> {
    /**
     * Arguments resolve left to right: specification, certificates resolver, applications port,
     * hook executor, then extra actions. A get() that throws leaves the later ones unresolved.
     */
    override fun get(): ApplicationConfigurationCommand {
        return ApplicationConfigurationCommand(
            specificationProvider.get(),
            applyCertificatesProvider.get(),
            applicationsPortProvider.get(),
            hookExecutorProvider.get(),
            extraActionsProvider.get()
        )
    }
}
