/*
 * Serves five kinds of object chosen by caseId, all from a single provider. These are a
 * UserManager looked up from a Context, three wrappers built around the dependency, and a
 * pass-through mapper. The source field is not read.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import android.os.UserManager
import app.knox.KnoxFacade
import app.password.DeviceOwnerPasswordPolicyApi
import app.password.PasswordPolicyForwarder
import app.restriction.connectivity.KnoxHolder
import javax.inject.Provider
import logout.RegistrationGateway
import pl.solberia.mimetec.data.backup.BackupRepositoryImpl2
import restriction.AppRestrictionProfileSimpleMapper

class SystemServicesFactory(
    val source: Any,
    val dependency: Provider<*>,
    val caseId: Int,
) : Provider<Any> {
    override fun get(): Any =
        when (caseId) {
            // The provider must supply a Context. The service is looked up on every call rather
            // than cached here.
            0 -> {
                (dependency.get() as Context).getSystemService(Context.USER_SERVICE) as UserManager
            }
            1 -> {
                BackupRepositoryImpl2(dependency.get() as RegistrationGateway)
            }
            2 -> {
                dependency.get() as AppRestrictionProfileSimpleMapper
            }
            3 -> {
                PasswordPolicyForwarder(dependency.get() as DeviceOwnerPasswordPolicyApi)
            }
            else -> {
                // Every caseId above 3, and every negative one, builds a KnoxHolder.
                KnoxHolder(dependency.get() as KnoxFacade)
            }
        }
}
