/*
 * Checks uninstall policies using only local application records and stores nothing. Locking
 * requires the package to be blocked, and unlocking requires permission. Each check throws
 * UnableToChangeUninstallPolicyException naming the package when it fails.
 */
package app.uninstall3

import pl.solberia.mimetec.core.shared.common.data.exception.UnableToChangeUninstallPolicyException
import pl.solberia.mimetec.domain.cmd.application.RequirementDto
import app.management.ApplicationManager
import dao.ApplicationDao

class LocalUninstallPolicyManager(
    val localDao: ApplicationDao,
    val applicationsPort: ApplicationManager
) : UninstallPolicyManager {
    @Throws(UnableToChangeUninstallPolicyException::class)
    override fun lockUninstall(packageName: String) {
        if (!applicationsPort.isPackageBlocked(packageName)) {
            throw UnableToChangeUninstallPolicyException(packageName)
        }
    }

    @Throws(UnableToChangeUninstallPolicyException::class)
    override fun unlockUninstall(packageName: String) {
        if (!applicationsPort.hasPermission(packageName)) {
            throw UnableToChangeUninstallPolicyException(packageName)
        }
    }

    @Throws(UnableToChangeUninstallPolicyException::class)
    override fun applyPolicyData(data: RequirementDto) {
        val required = data.required
        val packageName = data.packageName
        // A required package goes through unlock, so it must have permission; any other package
        // goes through lock, so it must be blocked.
        if (required) {
            unlockUninstall(packageName)
        } else if (!required) {
            lockUninstall(packageName)
        }
    }

    @Throws(UnableToChangeUninstallPolicyException::class)
    override fun applyPolicyFor(packageName: String) {
        val local = localDao.findApplication(packageName)
        // A package with no local record is skipped without any check or exception.
        if (local != null) {
            // User-installed packages must pass the unlock check, and all others the lock check.
            if (local.installedByUser) {
                unlockUninstall(packageName)
            } else {
                lockUninstall(packageName)
            }
        }
    }
}
