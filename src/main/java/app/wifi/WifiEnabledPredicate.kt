/*
 * Stateless Rx filter that passes only WifiState.ENABLED and rejects every other state.
 */
package app.wifi

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.wifi.WifiState

object WifiEnabledPredicate : Predicate<WifiState> {

    override fun test(state: WifiState): Boolean {
        return state == WifiState.ENABLED
    }
}
