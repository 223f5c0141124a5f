/*
 * Builds one of three objects from two injected providers, with the integer kind fixed at
 * construction picking which: RemoveWorkAccount, SolberiaSyncContext or CallsPolicyPair. Each
 * get() call reads both providers once and casts their values to the chosen constructor's
 * parameter types.
 */
package pl.solberia.mimetec.app.di

import app.calls.ApplyIncomingCalls
import app.calls.ApplyOutgoingCalls
import app.calls.CallsPolicyPair
import app.devicecontrol.CompletableFactory
import app.solberia.download.DownloadSource
import app.solberia.download.SolberiaSyncContext
import javax.inject.Provider
import pl.solberia.mimetec.domain.afw.account.RemoveWorkAccount
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.registration.RegistrationStorage

class AccountDownloadCallsFactory(
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val kind: Int
) : Provider<Any> {

    // kind selects which of the bindings this factory creates
    override fun get(): Any {
        // Any kind other than 0 or 1 falls to the CallsPolicyPair branch, negative values
        // included. For example, kind 7 builds a CallsPolicyPair.
        return when (kind) {
            // The providers are typed Provider<*>, so their types are checked only by these casts
            // when get() runs, and a provider of the wrong type throws ClassCastException here.
            0 -> RemoveWorkAccount(
                firstProvider.get() as AdminApi,
                secondProvider.get() as CompletableFactory,
            )
            1 -> SolberiaSyncContext(
                firstProvider.get() as DownloadSource,
                secondProvider.get() as RegistrationStorage,
            )
            else -> CallsPolicyPair(
                firstProvider.get() as ApplyIncomingCalls,
                secondProvider.get() as ApplyOutgoingCalls,
            )
        }
    }
}
