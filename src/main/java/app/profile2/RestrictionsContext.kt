/*
 * Bundles the rule helper with the call, SMS, MMS and cellular appliers that
 * ApplyRestrictionsMapper and ConnectivityRuleCheck read.
 */
package app.profile2

import app.calls.CallsPolicyPair
import qualarel.SmsApplication
import mms.MmsAppliers
import app.restriction.connectivity.PolicyKnoxHolder

class RestrictionsContext(
    val helper: RuleHelper,
    val applyCalls: CallsPolicyPair,
    val applySms: SmsApplication,
    val applyMms: MmsAppliers,
    val applyCellular: PolicyKnoxHolder
)
