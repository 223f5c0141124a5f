/*
 * Rx error handler that, for any throwable, unregisters the Wi-Fi receiver and then calls
 * disableWifi.
 */
package app.wifi

import io.reactivex.rxjava3.functions.Consumer

class ResetOnErrorHandler<T : Throwable>(
    private val wifiService: WifiService
) : Consumer<T> {

    override fun accept(t: T?) {
        wifiService.broadcastApi.unregisterWifiReceiver()
        wifiService.disableWifi()
    }
}
