/*
 * Removes one network from a list of configurations by handing the first entry that
 * NetworkIdPredicate accepts for networkId to RemoveNetworkFunction. Errors pass through
 * RemoveWifiErrorMapper, so an empty list or no match completes normally, because firstOrError
 * then raises NoSuchElementException, while other failures become UnableToRemoveWifiException.
 */
package app.wifi

import android.net.wifi.WifiConfiguration
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class RemoveWifiFromListFunction(
    private val networkId: Int,
    private val controller: WifiService
) :
    Function<List<WifiConfiguration?>, Completable> {

    override fun apply(from: List<WifiConfiguration?>?): Completable? {
        return Observable
            .fromIterable<WifiConfiguration>(from)
            .filter(NetworkIdPredicate(networkId))
            .firstOrError()
            .flatMapCompletable(RemoveNetworkFunction(networkId, controller))
            .onErrorResumeNext(RemoveWifiErrorMapper)
    }

}
