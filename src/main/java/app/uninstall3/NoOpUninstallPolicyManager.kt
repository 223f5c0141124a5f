/*
 * Uninstall policy manager whose every operation returns at once doing nothing, so none of them
 * ever throws.
 */
package app.uninstall3

import pl.solberia.mimetec.domain.cmd.application.RequirementDto

class NoOpUninstallPolicyManager : UninstallPolicyManager {
    override fun lockUninstall(packageName: String) {}
    override fun unlockUninstall(packageName: String) {}
    override fun applyPolicyData(data: RequirementDto) {}
    override fun applyPolicyFor(packageName: String) {}
}
