/*
 * Depending on switchId, returns the TelecomManager obtained through getSystemServiceOrThrow, or
 * wraps a VersionAwarePasswordPolicyApi in a new ReducedPasswordPolicyProvider.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import android.telecom.TelecomManager
import dagger.internal.Preconditions
import app.password.VersionAwarePasswordPolicyApi
import app.system.getSystemServiceOrThrow
import javax.inject.Provider
import pl.solberia.mimetec.domain.policy.apply.password.provider.ReducedPasswordPolicyProvider

// switchId selects which binding is built from target and provider.
class TelecomAndPasswordProvider(
    @JvmField val target: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val switchId: Int
) : Provider<Any> {
    /**
     * Any switchId other than 0 takes the password branch.
     */
    override fun get(): Any = when (switchId) {
        0 -> {
            // For this branch, target must be a PlaceholderModuleFour and provider must yield a
            // Context. The service name passed is "telecom".
            val manager = getSystemServiceOrThrow(
                target as PlaceholderModuleFour,
                provider.get() as Context,
                "context",
                "telecom",
                "null cannot be cast to non-null type android.telecom.TelecomManager"
            ) as TelecomManager
            // Throws NullPointerException if the lookup returned null.
            Preconditions.checkNotNullFromProvides(manager)
            manager
        }
        else -> ReducedPasswordPolicyProvider(provider.get() as VersionAwarePasswordPolicyApi)
    }
}
