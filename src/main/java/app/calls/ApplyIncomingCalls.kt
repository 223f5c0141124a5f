/*
 * Overrides RuleApplier's pattern hooks for incoming calls, forwarding each pattern string to the
 * admin-actions object obtained once from the Knox facade at construction.
 */
package app.calls

import app.knox.KnoxFacade
import app.profile2.RuleApplier
import app.profile2.RuleHelper

class ApplyIncomingCalls(
    knoxApi: KnoxFacade,
    helper: RuleHelper,
    phoneCallsHelper: PhoneCallsHelper
) : RuleApplier(helper, phoneCallsHelper) {

    val knoxCalls = knoxApi.getAdminActions()

    override fun applyPattern(pattern: String) {
        knoxCalls.setTimezone(pattern)
    }

    override fun revokePattern(pattern: String) {
        knoxCalls.setLanguage(pattern)
    }
}
