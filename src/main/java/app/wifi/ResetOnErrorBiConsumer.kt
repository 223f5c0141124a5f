package app.wifi

import io.reactivex.rxjava3.functions.BiConsumer

// Runs on success and on error alike.
class ResetOnErrorBiConsumer<T1 : Any, T2 : Any>(
    private val wifiService: WifiService
) : BiConsumer<T1, T2> {

    /**
     * disableWifi() switches Wi-Fi off, after the receiver is unregistered.
     */
    override fun accept(t1: T1?, t2: T2?) {
        wifiService.broadcastApi.unregisterWifiReceiver()
        wifiService.disableWifi()
    }
}
