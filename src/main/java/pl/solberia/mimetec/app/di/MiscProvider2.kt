/*
 * Provides one of four objects chosen by selector: 0 gives a CredentialsProviderImpl, 1 the
 * SyncConnect itself, 2 a SimAndEncryptionPolicyProvider, and any other value a
 * SplashIntentProvider. Each branch first checks source against the module type for that case and
 * then reads the single dependency provider once.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.credentials.CredentialsProviderImpl
import credentials.CredentialsRepository2
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.cloudmessaging.SyncConnect
import pl.solberia.mimetec.domain.policy.apply.security.provider.SimAndEncryptionPolicyProvider
import app.security.policy.KnoxSecurityPolicy
import app.profile.serial.SplashIntentProvider
import app.wiring.AppContextModule

class MiscProvider2 constructor(
    val source: Any,
    val dependencyProvider: Provider<*>,
    val selector: Int
) : Provider<Any> {
    override fun get(): Any =
        when (selector) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                source as DiModule
                CredentialsProviderImpl(dependencyProvider.get() as CredentialsRepository2)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                source as androidx.compose.animation.core.CommandHandlerModule
                // Unlike the other branches, this one returns the dependency unchanged, and a null
                // value raises NullPointerException instead of being returned.
                dependencyProvider.get() as SyncConnect? ?: throw NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method"
                )
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                source as SecurityProviderModule
                SimAndEncryptionPolicyProvider(dependencyProvider.get() as KnoxSecurityPolicy)
            }
            else -> {
                // Selectors 3 and above, and all negative values, reach this branch.
                @Suppress("UNCHECKED_CAST")
                source as AppContextModule
                SplashIntentProvider(dependencyProvider.get() as Context)
            }
        }
}
