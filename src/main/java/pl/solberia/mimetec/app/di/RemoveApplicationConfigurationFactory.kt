/*
 * Creates a new RemoveApplicationConfigurationCommand on each get() call, wrapping whatever
 * ConfigCleanupDependencies the injected provider returns at that moment.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.application.configuration.ConfigCleanupDependencies
import pl.solberia.mimetec.domain.cmd.application.configuration.RemoveApplicationConfigurationCommand

public class RemoveApplicationConfigurationFactory(
  private val module: EmptyAppModule,
  private val removeApplicationConfigurationProvider: javax.inject.Provider<ConfigCleanupDependencies>
) : javax.inject.Provider<RemoveApplicationConfigurationCommand> {
  public override fun `get`(): RemoveApplicationConfigurationCommand {
    // No command is cached here, so repeated get() calls return distinct command objects.
    val removeApplicationConfiguration = removeApplicationConfigurationProvider.get()
    return RemoveApplicationConfigurationCommand(removeApplicationConfiguration)
  }
}
