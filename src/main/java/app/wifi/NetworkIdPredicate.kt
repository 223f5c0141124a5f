/*
 * Rx predicate that casts each item to WifiConfiguration and passes it when its networkId matches.
 */
package app.wifi

import android.net.wifi.WifiConfiguration
import io.reactivex.rxjava3.functions.Predicate

class NetworkIdPredicate<T : Any>(
    private val networkId: Int,
) : Predicate<T> {
    override fun test(t: T): Boolean =
        (t as WifiConfiguration).networkId == networkId
}
