/*
 * On every call, builds a fresh ApplyWithNumbersData from the connectivity configuration's current
 * incoming-call flags and its rules, so configuration changes between calls are picked up.
 */
package app.calls

import app.connectivity4.ConnectivityData
import app.profile2.ApplyWithNumbersData
import java.util.concurrent.Callable

class IncomingCallsStateSupplier(
    val incomingCalls: ApplyIncomingCalls,
    val connectivity: ConnectivityData
) : Callable<ApplyWithNumbersData> {
    override fun call(): ApplyWithNumbersData =
        ApplyWithNumbersData(
            allow = connectivity.configuration.allowIncomingCalls,
            useRules = connectivity.configuration.useIncomingCallsRules,
            rules = connectivity.rules
        )
}
