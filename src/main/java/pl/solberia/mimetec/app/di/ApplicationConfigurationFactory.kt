/*
 * Supplies ConfigCleanupDependencies by taking a configuration specification, a certificate
 * uninstaller and an application manager from their providers and passing them to its constructor,
 * so each get() call builds a new instance.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.configuration.ConfigCleanupDependencies
import pl.solberia.mimetec.domain.application.configuration.UninstallCertificates
import pl.solberia.mimetec.domain.cmd.application.configuration.ApplicationConfigurationSpecification

public class ApplicationConfigurationFactory(
  public val module: EmptyAppModule,
  public val specificationProvider: Provider<ApplicationConfigurationSpecification>,
  public val uninstallCertificatesProvider: Provider<UninstallCertificates>,
  public val applicationsPortProvider: Provider<ApplicationManager>,
) : Provider<ConfigCleanupDependencies> {
  /**
   * Arguments are positional, so their order must follow the ConfigCleanupDependencies constructor
   * parameters.
   */
  public override fun `get`(): ConfigCleanupDependencies =
      ConfigCleanupDependencies(specificationProvider.get(),
      uninstallCertificatesProvider.get(), applicationsPortProvider.get())
}
