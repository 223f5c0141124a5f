package restrictions

import app.management.ApplicationManager
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo

/**
 * Dependencies for restriction handling, including the MDM's own package name.
 */
class RestrictionsConfig(
    val applicationsPort: ApplicationManager,
    val mdmPackageName: String,
    val repo: AppRestrictionRepo,
    val regTypeProvider: RegTypeProvider
)
