/*
 * Serves three products chosen by $id, all built from provider6, which is cast to a different type
 * in each branch. Id 0 returns the GeofencingCommand as is, id 1 wraps an AdminApi in
 * AndroidPasswordPolicyApi, and any other id wraps a PackageInstallHandler in BinderConnector.
 */
package pl.solberia.mimetec.app.di

import app.password.AndroidPasswordPolicyApi
import app.messenger.bridge.BinderConnector
import pl.solberia.messenger.os.PackageInstallHandler
import pl.solberia.mimetec.domain.api.AdminApi
import geofencing.GeofencingCommand
import javax.inject.Provider

class ProvidersFactory(
    val `module`: Any,
    val provider6: Provider<*>,
    val `$id`: Int,
) : Provider<Any> {
    public override fun `get`(): Any {
        // Both 0 and 1 are matched explicitly, so values such as 2 or -5 reach the BinderConnector
        // branch.
        when (`$id`) {
            0 -> {
                val
                  `t`: GeofencingCommand = provider6.get() as GeofencingCommand

                return t
            }
            1 -> {
                val `t`: AdminApi = provider6.get() as AdminApi
                return AndroidPasswordPolicyApi(t)
            }
            else -> {
                val `t`: PackageInstallHandler = provider6.get() as
                    PackageInstallHandler

                return BinderConnector(t)
            }
        }
    }
}
