/*
 * Builds an IncomingSmsRestriction on each get() from the KnoxFacade, RuleHelper and
 * PhoneCallsHelper providers, which are all typed, so no casts are needed.
 */
package app.factory

import app.calls.PhoneCallsHelper
import app.knox.KnoxFacade
import app.profile2.RuleHelper
import qualarel.IncomingSmsRestriction
import javax.inject.Provider

class KnoxCallsFactory(
    val module: ApnFetchSource,
    val knoxApi: Provider<KnoxFacade>,
    val helper: Provider<RuleHelper>,
    val phoneCallsHelper: Provider<PhoneCallsHelper>
): Provider<IncomingSmsRestriction> {


    override fun get(): IncomingSmsRestriction {
        // Each call constructs a new restriction, and the three providers are queried in argument
        // order.
        return IncomingSmsRestriction(
            knoxApi.get(),
            helper.get(),
            phoneCallsHelper.get(),
        )
    }
}
