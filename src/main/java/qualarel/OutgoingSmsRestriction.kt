/*
 * RuleApplier subclass for outgoing SMS. Its apply and revoke hooks each pass a pattern to the
 * admin actions, which are taken from the Knox facade once, at construction.
 */
package qualarel

import app.calls.PhoneCallsHelper
import app.knox.AdminActions
import app.knox.KnoxFacade
import app.profile2.RuleApplier
import app.profile2.RuleHelper

class OutgoingSmsRestriction(
    knoxApi: KnoxFacade,
    helper: RuleHelper,
    phoneCallsHelper: PhoneCallsHelper
) : RuleApplier(helper, phoneCallsHelper) {
    private val smsApi: AdminActions = knoxApi.getAdminActions()

    override fun applyPattern(pattern: String) {
        smsApi.removeAdmin(pattern)
    }

    override fun revokePattern(pattern: String) {
        smsApi.addAdmin(pattern)
    }
}
