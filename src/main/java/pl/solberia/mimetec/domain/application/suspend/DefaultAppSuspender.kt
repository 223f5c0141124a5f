/*
 * Decides for each package whether to revoke or grant permissions through ApplicationManager,
 * using the repository's support flag and stored package list.
 */
package pl.solberia.mimetec.domain.application.suspend

import io.reactivex.rxjava3.core.Completable
import app.management.ApplicationManager

class DefaultAppSuspender(
    private val repo: AppSuspensionRepo,
    val applicationsPort: ApplicationManager,
) : AppSuspender {

    // Only packages listed in the repository while suspension is active are suspended.
    override fun suspend(packageName: String): Completable =
        Completable.defer {
            // Both checks run at subscription inside defer, so each subscribe reads current
            // repository state, and every other package is granted permissions.
            if (repo.isSuspensionSupported() && repo.getSuspendedPackages().contains(packageName))
                Completable.fromAction { applicationsPort.revokePermissions(packageName) }
            else
                Completable.fromAction { applicationsPort.grantPermissions(packageName) }
        }
}
