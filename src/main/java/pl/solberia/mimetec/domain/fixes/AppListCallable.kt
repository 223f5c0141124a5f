/*
 * Computes one of three values on demand, chosen by an integer kind. Kind 0 builds the app list
 * for resending removed configs and saves it to the repository. Kind 1 returns a status from
 * PelleTiaDependencies3. Any other kind returns the active location policy.
 * RemovedConfigFlowFunction runs kind 0 through Single.fromCallable.
 */
package pl.solberia.mimetec.domain.fixes

import app.dto2.ApplicationStatusDto
import java.util.concurrent.Callable
import location.LocationPolicyManager
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies3

class AppListCallable(
    private val kind: Int,
    private val owner: Any,
) : Callable<Any?> {

    override fun call(): Any? {
        // The kind decides both the value returned and the type the owner is cast to. An owner of
        // the wrong type makes the cast throw ClassCastException.
        when (kind) {
            0 -> {
                val deps = owner as RemovedConfigFixDependencies
                val applicationsPort = deps.applicationsPort
                // Enabled apps with managed config for which the admin holds no restrictions.
                return applicationsPort.listApplications(false)
                    .map { pkgName ->
                        applicationsPort.withConfiguration(pkgName) {
                            // Only the fields the filter below reads are kept. hasManagedConfig is
                            // taken from the app's isSystem flag.
                            ApplicationConfigurationDto(
                                isEnabled = it.isEnabled,
                                packageName = pkgName,
                                hasManagedConfig = it.isSystem,
                            )
                        }
                    }
                    .filter { it.isEnabled && it.hasManagedConfig && !deps.adminApi.hasApplicationRestrictions(it.packageName) }
                    .mapTo(ArrayList<ApplicationStatusDto>()) { applicationsPort.getApplicationDetails(it.packageName) }
                    .also { deps.repo.saveApps(it) }
            }

            1 -> {
                val deps = owner as PelleTiaDependencies3
                return deps.repo.status
            }

            else -> {
                // Any kind other than 0 or 1 lands here, so the owner must be a
                // LocationPolicyManager.
                val manager = owner as LocationPolicyManager
                return manager.repository.getActivePolicy()
            }
        }
    }
}
