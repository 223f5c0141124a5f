/*
 * Builds either the local uninstall policy manager or the device-owner security policy
 * implementation, chosen by switchId, from two positional untyped providers. get() checks the
 * module's type, reads the first and then the second provider, and casts each to what the chosen
 * constructor expects, returning a new object on every call.
 */
package pl.solberia.mimetec.app.di


import deviceowner.DeviceOwnerModule
import app.knox.KnoxFacade
import app.management.ApplicationManager
import app.security.policy.DeviceOwnerSecurityPolicy
import app.security.policy.DeviceOwnerSecurityPolicyImpl
import app.uninstall3.LocalUninstallPolicyManager
import dao.ApplicationDao
import javax.inject.Provider

class LocalDaoProvider(
    @JvmField val module: Any,
    @JvmField val firstProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val switchId: Int,
) : Provider<Any> {
    override fun get(): Any {
        when (switchId) {
            0 -> {
                module as ApplicationComponent
                val localDao = firstProvider.get() as ApplicationDao
                val applicationsPort = secondProvider.get() as ApplicationManager
                return LocalUninstallPolicyManager(localDao = localDao, applicationsPort = applicationsPort)
            }
            else -> {
                module as DeviceOwnerModule
                // In this branch the first provider must give the DeviceOwnerSecurityPolicy that
                // the returned implementation wraps, and the second must give the KnoxFacade.
                val deviceOwnerSecurityPolicyApi = firstProvider.get() as DeviceOwnerSecurityPolicy
                val knoxApi = secondProvider.get() as KnoxFacade
                return DeviceOwnerSecurityPolicyImpl(
                    deviceOwnerSecurityPolicy = deviceOwnerSecurityPolicyApi,
                    knoxFacade = knoxApi,
                )
            }
        }
    }
}
