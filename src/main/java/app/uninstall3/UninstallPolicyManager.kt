/*
 * Contract for locking, unlocking and applying uninstall policies per package; each operation may
 * signal failure with UnableToChangeUninstallPolicyException.
 */
package app.uninstall3

import pl.solberia.mimetec.core.shared.common.data.exception.UnableToChangeUninstallPolicyException
import pl.solberia.mimetec.domain.cmd.application.RequirementDto

interface UninstallPolicyManager {
    @Throws(UnableToChangeUninstallPolicyException::class)
    fun lockUninstall(packageName: String)

    @Throws(UnableToChangeUninstallPolicyException::class)
    fun unlockUninstall(packageName: String)

    /**
     * Applies the policy given by a requirement record to its package.
     */
    @Throws(UnableToChangeUninstallPolicyException::class)
    fun applyPolicyData(data: RequirementDto)

    @Throws(UnableToChangeUninstallPolicyException::class)
    fun applyPolicyFor(packageName: String)
}
