/*
 * Combines an AdminPermissionsPolicy and a DefaultUninstallPolicyManager into a new
 * DeviceOwnerPermissionsPolicy; both are fetched from their providers on every get call.
 */
package pl.solberia.mimetec.app.di

import app.uninstall3.DefaultUninstallPolicyManager
import device.policy.AdminPermissionsPolicy
import device.policy.DeviceOwnerPermissionsPolicy
import javax.inject.Provider

class ApplicationsPolicyProvider(@JvmField val module: SecurityProviderModule,
                                 @JvmField val adminPermissionsPolicyProvider: Provider<*>,
                                 uninstallPolicyManager: UninstallPolicyManagerFactory) : Provider<Any> {

    /**
     * Stored with the wider Provider type, so get must cast its result back to
     * DefaultUninstallPolicyManager.
     */
    @JvmField
    val uninstallPolicyManager: Provider<*> = uninstallPolicyManager

    override fun get(): Any {
        val adminPermissionsPolicy = adminPermissionsPolicyProvider.get() as AdminPermissionsPolicy
        val applyUninstallPolicy = uninstallPolicyManager.get() as DefaultUninstallPolicyManager
        module.javaClass
        return DeviceOwnerPermissionsPolicy(adminPermissionsPolicy, applyUninstallPolicy)
    }
}
