/*
 * Callable that builds fresh ApplyWithNumbersData on each call from the current configuration's
 * incoming-SMS allow and use-rules flags plus the shared rules, the input type the restriction
 * mapper accepts.
 */
package qualarel

import java.util.concurrent.Callable

import app.connectivity4.ConnectivityData
import app.profile2.ApplyWithNumbersData

class IncomingSmsStateLoader(
    private val restriction: IncomingSmsRestriction,
    private val connectivity: ConnectivityData
) : Callable<ApplyWithNumbersData> {

    override fun call(): ApplyWithNumbersData {
        val config = connectivity.configuration
        return ApplyWithNumbersData(
            config.allowIncomingSms,
            config.useIncomingSmsRules,
            connectivity.rules
        )
    }
}
