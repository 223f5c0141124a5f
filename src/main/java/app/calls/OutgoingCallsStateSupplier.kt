/*
 * On every call, builds a fresh ApplyWithNumbersData from the connectivity configuration's current
 * outgoing-call flags and its rules, so configuration changes between calls are picked up.
 */
package app.calls

import app.connectivity4.ConnectivityData
import app.profile2.ApplyWithNumbersData
import java.util.concurrent.Callable

class OutgoingCallsStateSupplier(
    val outgoingCalls: ApplyOutgoingCalls,
    val connectivity: ConnectivityData
) : Callable<ApplyWithNumbersData> {
    override fun call(): ApplyWithNumbersData =
        ApplyWithNumbersData(
            allow = connectivity.configuration.allowOutgoingCalls,
            useRules = connectivity.configuration.useOutgoingCallsRules,
            rules = connectivity.rules
        )
}
