/*
 * Rx consumer that unregisters the Wi-Fi receiver and then calls disableWifi, whatever value
 * arrives.
 */
package app.wifi

import io.reactivex.rxjava3.functions.Consumer

class ResetOnErrorConsumer<T: Any>(
    private val wifiService: WifiService
) : Consumer<T> {

    override fun accept(t: T?) {
        wifiService.broadcastApi.unregisterWifiReceiver()
        wifiService.disableWifi()
    }
}
