package restrictions

import app.dto.AppRestrictionDto
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.cmd.quarantine.QuarantineCallable

/**
 * Dependencies for restriction handling, including the MDM's own package name.
 */
class RestrictionsConfig(
    val applicationsPort: ApplicationManager,
    val mdmPackageName: String,
    val repo: AppRestrictionRepo,
    val regTypeProvider: RegTypeProvider
) {
    /** The enabled user apps that the restriction suspends: all but this app, its exclusions and those the repository spares. */
    @Suppress("UNCHECKED_CAST")
    fun createEnableProvider(restriction: AppRestrictionDto): List<String> =
        QuarantineCallable(1, this, restriction).call() as List<String>
}
