/*
 * Creates an AdminPermissionsPolicy from an admin API and a default uninstall policy manager. Each
 * get() resolves both providers and builds a new policy object; the factory parameter is
 * re-exposed as a typed Provider field.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi
import device.policy.AdminPermissionsPolicy
import app.uninstall3.DefaultUninstallPolicyManager

class ApplyUninstallPolicyFactory2(
    @JvmField val module: SecurityProviderModule,
    @JvmField val adminApi: Provider<AdminApi>,
    applyUninstallPolicy: DefaultUninstallPolicyManagerFactory
) : Provider<Any> {
    @JvmField val applyUninstallPolicy: Provider<DefaultUninstallPolicyManager> = applyUninstallPolicy

    override fun get(): Any {
        return AdminPermissionsPolicy(adminApi.get(), applyUninstallPolicy.get())
    }
}
