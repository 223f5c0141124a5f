/*
 * Builds a removal Completable for one WifiConfiguration: its networkId is read when apply runs,
 * DisableNetworkCall runs for that id on subscription, and the Boolean it yields goes to
 * RemoveNetworkResultMapper, which removes the network only on true.
 */
package app.wifi

import android.net.wifi.WifiConfiguration
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class RemoveConfiguredWifiFunction(
    private val controller: WifiService
) :
    Function<WifiConfiguration, Completable> {

    override fun apply(configuration: WifiConfiguration): Completable? {
        val networkId = configuration.networkId
        return Single
            .fromCallable(DisableNetworkCall(networkId, controller) as java.util.concurrent.Callable<Boolean>)
            .flatMapCompletable(RemoveNetworkResultMapper(networkId, controller))
    }

}
