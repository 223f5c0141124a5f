/*
 * Builds either a PasswordSecurityPolicyProvider or a MessengerResultHandler behind one
 * Provider<Any>. Both are fed from the same two providers, whose values are cast to types specific
 * to each branch.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.foundation.MessengerModule
import javax.inject.Provider
import app.messenger.bridge.MessengerResultHandler
import app.messenger.bridge.ResponseMapper
import pl.solberia.mimetec.domain.policy.apply.password.provider.VersionAwarePasswordPolicyProvider
import pl.solberia.mimetec.domain.policy.apply.security.provider.CoreSecurityPolicyProvider
import app.policy6.PasswordSecurityPolicyProvider

// Shared provider: switchId selects which binding is built.
class PolicyAndProtocolFactory(val module: Any, val primaryProvider: Provider<*>, val secondaryProvider: Provider<*>, val switchId: Int) : Provider<Any> {
    override fun get(): Any {
        return when (switchId) {
            // Only switchId 0 selects the policy provider. Every other value builds
            // MessengerResultHandler, so primaryProvider must then yield a Set and
            // secondaryProvider a ResponseMapper.
            0 -> {
                val rt = module as SecurityProviderModule
                val passwordPolicyProvider = primaryProvider.get() as VersionAwarePasswordPolicyProvider
                val securityPolicyProvider = secondaryProvider.get() as CoreSecurityPolicyProvider
                PasswordSecurityPolicyProvider(passwordPolicyProvider, securityPolicyProvider)
            }
            else -> {
                val f = module as MessengerModule
                // Generic element types are erased at runtime, so this cast only checks that the
                // value is a Set.
                val aidlProtocols = primaryProvider.get() as Set<messenger.RemoteMessenger>
                val mapper = secondaryProvider.get() as ResponseMapper
                MessengerResultHandler(aidlProtocols, mapper)
            }
        }
    }
}
