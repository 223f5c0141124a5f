/*
 * Groups the rule helper and the call, SMS, MMS and cellular appliers into a new
 * RestrictionsContext on each get().
 */
package app.factory

import app.calls.CallsPolicyPair
import app.profile2.RestrictionsContext
import app.profile2.RuleHelper
import app.restriction.connectivity.PolicyKnoxHolder
import qualarel.SmsApplication
import javax.inject.Provider
import mms.MmsAppliers

class TelephonyActionsFactory(
    val module: ApnFetchSource,
    val helper: Provider<RuleHelper>,
    val applyCalls: Provider<CallsPolicyPair>,
    val applySms: Provider<SmsApplication>,
    val applyMms: Provider<MmsAppliers>,
    val applyCellular: Provider<PolicyKnoxHolder>
): Provider<RestrictionsContext> {


    override fun get(): RestrictionsContext {
        // The five typed providers are queried in argument order. The SMS applier has the
        // SmsApplication type that SmsApplyFactory builds.
        return RestrictionsContext(
            helper.get(),
            applyCalls.get(),
            applySms.get(),
            applyMms.get(),
            applyCellular.get(),
        )
    }
}
