/*
 * Applies and verifies per-package uninstall policies against the application manager, using
 * stored policies, the policy repository's compliance flag and local application records. Each
 * change ends in one of two checks. ensureNotUninstallable requires hasPermission, and
 * ensureUninstallable requires isPackageBlocked. Either check throws
 * UnableToChangeUninstallPolicyException naming the package when it fails. syncPolicies checks
 * many packages at once.
 */
package app.uninstall3

import pl.solberia.mimetec.core.shared.common.data.exception.UnableToChangeUninstallPolicyException
import pl.solberia.mimetec.domain.cmd.application.RequirementDto
import app.policy5.PolicyRepository
import app.management.ApplicationManager
import app.dto2.ApplicationRecord
import dao.ApplicationDao

class DefaultUninstallPolicyManager(
    val policyRepo: PolicyRepository,
    val applicationPolicyRepo: ApplicationPolicyRepository,
    val localDao: ApplicationDao,
    val applicationsPort: ApplicationManager
) : UninstallPolicyManager {

    @Throws(UnableToChangeUninstallPolicyException::class)
    override fun lockUninstall(packageName: String) {
        // The policy is stored before the check, so it stays stored even when the check throws.
        applicationPolicyRepo.setPolicy(packageName, enabled = true)
        ensureUninstallable(packageName)
    }

    @Throws(UnableToChangeUninstallPolicyException::class)
    override fun unlockUninstall(packageName: String) {
        applicationPolicyRepo.setPolicy(packageName, enabled = false)
        ensureNotUninstallable(packageName)
    }

    @Throws(UnableToChangeUninstallPolicyException::class)
    override fun applyPolicyData(data: RequirementDto) {
        val required = data.required
        val packageName = data.packageName
        // Compliance overrides the requirement flag: with isCompliant true, even a non-required
        // package goes through the permission check.
        if (required || policyRepo.isCompliant()) {
            ensureNotUninstallable(packageName)
        } else {
            ensureUninstallable(packageName)
        }
    }

    @Throws(UnableToChangeUninstallPolicyException::class)
    override fun applyPolicyFor(packageName: String) {
        val local = localDao.findApplication(packageName)
        // A package with no local record counts as not installed by the user.
        if (true == local?.installedByUser || policyRepo.isCompliant()) {
            ensureNotUninstallable(packageName)
        } else {
            ensureUninstallable(packageName)
        }
    }

    /** Uninstall allowed (true) or blocked (false) for the packages as a whole: the policies' setUninstallEnabled. */
    operator fun invoke(enabled: Boolean) = syncPolicies(enabled)

    // Throws with every package whose uninstall policy could not be applied.
    fun syncPolicies(onlyPersonal: Boolean) {
        // Only checks state; nothing in this method changes a policy.
        if (onlyPersonal) {
            // Example: the manager lists a, b and c, a is user-installed and b is enabled, which
            // leaves c; the method throws with c unless c is blocked.
            localDao.getAllApplications()
                .filter(ApplicationRecord::installedByUser)
                .map(ApplicationRecord::packageName)
                .let { personal -> applicationsPort.getPackageNames().filter { it !in personal } }
                .subtract(applicationPolicyRepo.enabledPackages)
                .filter { !applicationsPort.isPackageBlocked(it) }
                .takeIf { it.isNotEmpty() }
                ?.run { throw UnableToChangeUninstallPolicyException(*toTypedArray()) }
        } else {
            // Every package not listed as disabled must have permission; all packages lacking it
            // are reported in one exception.
            applicationPolicyRepo.disabledPackages
                .let { disabled -> applicationsPort.getPackageNames().subtract(disabled) }
                .filter { !applicationsPort.hasPermission(it) }
                .takeIf { it.isNotEmpty() }
                ?.run { throw UnableToChangeUninstallPolicyException(*toTypedArray()) }
        }
    }

    @Throws(UnableToChangeUninstallPolicyException::class)
    fun ensureNotUninstallable(packageName: String) {
        if (!applicationsPort.hasPermission(packageName)) {
            throw UnableToChangeUninstallPolicyException(packageName)
        }
    }

    @Throws(UnableToChangeUninstallPolicyException::class)
    fun ensureUninstallable(packageName: String) {
        if (!applicationsPort.isPackageBlocked(packageName)) {
            throw UnableToChangeUninstallPolicyException(packageName)
        }
    }
}
