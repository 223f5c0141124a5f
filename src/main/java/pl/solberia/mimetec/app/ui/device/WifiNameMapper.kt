/*
 * RxJava Function that casts each input to WifiNetworkData and returns whatever wifiApi finds for
 * its networkId.
 */
package pl.solberia.mimetec.app.ui.device

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.wifi.WifiNetworkData

class WifiNameMapper<T : Any, R : Any>(val viewModel: DeviceViewModel) : Function<T, R> {
    override fun apply(t: T): R {
        val wifiNetwork = t as WifiNetworkData
        return viewModel.wifiApi.findNetwork(wifiNetwork.networkId) as R
    }
}
