/*
 * Decides whether the current cell networks satisfy the operator whitelist in the connectivity
 * rules; an empty whitelist allows everything.
 */
package app.profile2

import app.connectivity4.ConnectivityData
import java.util.concurrent.Callable

class ConnectivityRuleCheck(
    private val helper: RestrictionsContext,
    private val connectivity: ConnectivityData
) : Callable<Boolean> {
    override fun call(): Boolean {
        val rules = connectivity.rules
        if (rules.operatorsWhitelist.isEmpty()) {
            return true
        }
        // Every current network has to match a whitelisted operator; with no networks the result is false.
        var allowed = false
        for (networkData in helper.helper.networkApi.cellData) {
            // Only the first entry with the network's mcc counts, and no entry means no match. An
            // empty mnc list accepts any mnc; otherwise the mnc must equal an entry up to leading
            // zeros, e.g. mnc 1 matches "001".
            val matches = rules.operatorsWhitelist.find { it.mcc == networkData.mcc }?.mncWhitelist?.let {
                it.isEmpty() || it.contains(networkData.mnc) ||
                    it.any { mnc -> Regex("^0*${networkData.mnc}\\b").matches(mnc) }
            } ?: false
            allowed = matches
            if (!matches) {
                break
            }
        }
        return allowed
    }
}
