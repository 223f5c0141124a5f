/*
 * Builds either a PolicyCoordinator or an ApplyIncomingCalls from three untyped providers, reading
 * each one once per get() and casting it to the constructor's parameter type.
 */
package pl.solberia.mimetec.app.di

import app.calls.ApplyIncomingCalls
import app.calls.PhoneCallsHelper
import javax.inject.Provider
import app.knox.KnoxFacade
import app.command3.ResultCallback
import app.policy6.PolicyCoordinator
import app.policy6.PolicyProvider
import app.policy5.PasswordPolicyDependencies
import app.profile2.RuleHelper

class PolicyAndPhoneCallsFactory(
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
    val kind: Int
) : Provider<Any> {

    // kind selects which of the bindings this factory creates
    override fun get(): Any {
        // Only kind 0 yields PolicyCoordinator, and every other kind yields ApplyIncomingCalls.
        // ApplyIncomingCalls is the type that AccountDownloadCallsFactory's CallsPolicyPair branch
        // expects from its first provider.
        return when (kind) {
            0 -> PolicyCoordinator(
                firstProvider.get() as PolicyProvider,
                secondProvider.get() as ResultCallback,
                thirdProvider.get() as PasswordPolicyDependencies,
            )
            else -> ApplyIncomingCalls(
                firstProvider.get() as KnoxFacade,
                secondProvider.get() as RuleHelper,
                thirdProvider.get() as PhoneCallsHelper,
            )
        }
    }
}
