package pl.solberia.mimetec.domain.application.configuration

import app.management.ApplicationManager
import pl.solberia.mimetec.domain.api.AdminApi

/**
 * What removing the managed configurations on deactivation needs: the admin API and the
 * application manager.
 */
class ApplicationConfigurationDependencies(
    val adminApi: AdminApi,
    val applicationsPort: ApplicationManager,
)
