/*
 * Backs AppSuspensionRepo with one boolean flag under the "suspend_container_apps" key, plus the
 * application manager's listing.
 */
package app.suspension

import app.management.ApplicationManager
import app.repository.KeyValueStore
import pl.solberia.mimetec.domain.application.suspend.AppSuspensionRepo

class ContainerAppsSuspender(
    private val prefsLocalDao: KeyValueStore,
    private val applicationsPort: ApplicationManager
) : AppSuspensionRepo {
    override fun getSuspendedPackages(): List<String> {

        // The returned list does not depend on the stored flag.
        return applicationsPort.listApplications(true)
    }

    override fun clearSuspended() {
        prefsLocalDao.putBoolean("suspend_container_apps", false)
    }

    override fun refresh() {
        prefsLocalDao.putBoolean("suspend_container_apps", true)
    }

    /**
     * Returns false until refresh stores true; clearSuspended sets it back to false.
     */
    override fun isSuspensionSupported(): Boolean = prefsLocalDao.getBooleanOr("suspend_container_apps", false)
}
