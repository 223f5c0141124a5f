/*
 * Combines the incoming and outgoing SMS restriction providers into a new SmsApplication on each
 * get(), with the incoming restriction passed first.
 */
package app.factory

import qualarel.IncomingSmsRestriction
import qualarel.OutgoingSmsRestriction
import qualarel.SmsApplication
import javax.inject.Provider

class SmsApplyFactory(
    val module: ApnFetchSource,
    val applyIncomingSms: Provider<IncomingSmsRestriction>,
    val applyOutgoingSms: Provider<OutgoingSmsRestriction>
): Provider<SmsApplication> {


    override fun get(): SmsApplication {
        return SmsApplication(
            applyIncomingSms.get(),
            applyOutgoingSms.get(),
        )
    }
}
