/*
 * Returns one of four objects chosen by caseInd: a non-null LocationProfileRemove (0), a
 * LoggerConfig derived from a parent (1), a PermissionGrantingPolicyProvider (2), or, for any
 * other value, a CloudMessagingRepo. The secondary constructor fixes caseInd to 3 and stores a
 * provider in the module slot. The last branch then reads that provider as a second dependency.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import app.config.LoggerConfig
import app.config.buildLoggerConfig
import app.registration.CloudMessagingApi
import app.registration.CloudMessagingRepo
import credentials.CredentialsRepository2
import device.policy.AdminPermissionsPolicy
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.location.LocationProfileRemove
import pl.solberia.mimetec.domain.policy.apply.applications.provider.PermissionGrantingPolicyProvider

class MultiProviderFactory2(
    @JvmField val module: Any,
    @JvmField val dependency: Provider<*>,
    @JvmField val caseInd: Int
) : Provider<Any> {

    // In this form the second provider takes the place of the module.
    constructor(dependency: Provider<*>, module: Provider<*>) : this(module, dependency, 3)

    override fun get(): Any {
        when (caseInd) {
            0 -> {
                val locationProfileRemove = dependency.get() as LocationProfileRemove?
                (module as CommandHandlerModule).javaClass
                // A null from the dependency throws NullPointerException with the non-@Nullable
                // provides message.
                if (locationProfileRemove == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return locationProfileRemove
            }
            1 -> {
                module as EmptyModule3
                val parent = dependency.get() as LoggerConfig
                module.javaClass
                // The parent config both seeds the new LoggerConfig and is captured by the
                // MessengerConfigLambda passed alongside it.
                return buildLoggerConfig(parent, MessengerConfigLambda(parent))
            }
            2 -> {
                module as SecurityProviderModule
                val api = dependency.get() as AdminPermissionsPolicy
                module.javaClass
                return PermissionGrantingPolicyProvider(api)
            }
            else -> {
                val cloudMessagingApi = dependency.get() as CloudMessagingApi
                // Relies on the secondary constructor: module must be a Provider yielding
                // CredentialsRepository2, otherwise the cast throws ClassCastException.
                val credentialStoragePreferences = (module as Provider<*>).get() as CredentialsRepository2
                return CloudMessagingRepo(cloudMessagingApi, credentialStoragePreferences)
            }
        }
    }

}
