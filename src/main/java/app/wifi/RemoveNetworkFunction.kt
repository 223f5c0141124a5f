/*
 * Turns a matched configuration into a Completable that disables and then removes the network with
 * the constructor's id through WifiManager, with both calls made at subscription. If removeNetwork
 * returns false, check fails it with IllegalStateException.
 */
package app.wifi

import android.net.wifi.WifiConfiguration
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class RemoveNetworkFunction(
    private val networkId: Int,
    private val wifiService: WifiService,
) : Function<WifiConfiguration, Completable> {

    override fun apply(t: WifiConfiguration): Completable =
        Single.fromCallable { wifiService.wifiManager.disableNetwork(networkId) }
            .flatMapCompletable {
                Completable.fromAction {
                    check(wifiService.wifiManager.removeNetwork(networkId)) { "Network $networkId was not removed" }
                }
            }
}
