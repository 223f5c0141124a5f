/*
 * Overrides RuleApplier's pattern hooks for outgoing calls, forwarding each pattern string to the
 * admin-actions object obtained once from the Knox facade at construction.
 */
package app.calls

import app.knox.KnoxFacade
import app.profile2.RuleApplier
import app.profile2.RuleHelper

class ApplyOutgoingCalls(
    knoxApi: KnoxFacade,
    helper: RuleHelper,
    phoneCallsHelper: PhoneCallsHelper
) : RuleApplier(helper, phoneCallsHelper) {

    val knoxCalls = knoxApi.getAdminActions()

    override fun applyPattern(pattern: String) {
        knoxCalls.setWallpaper(pattern)
    }

    override fun revokePattern(pattern: String) {
        knoxCalls.setHomeApp(pattern)
    }
}
