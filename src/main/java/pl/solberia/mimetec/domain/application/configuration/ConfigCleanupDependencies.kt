package pl.solberia.mimetec.domain.application.configuration

import app.management.ApplicationManager
import pl.solberia.mimetec.domain.cmd.application.configuration.ApplicationConfigurationSpecification

/**
 * What removing an application's configuration needs: the stored specification, the certificate
 * uninstaller and the application manager that receives the emptied configuration.
 */
class ConfigCleanupDependencies(
    val specification: ApplicationConfigurationSpecification,
    val uninstallCertificates: UninstallCertificates,
    val applicationsPort: ApplicationManager,
)
