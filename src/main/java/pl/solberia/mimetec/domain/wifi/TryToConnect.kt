/*
 * Looks up a network by SSID and then probes connectivity, retrying each stage, in a subscription
 * whose result is not returned.
 */
package pl.solberia.mimetec.domain.wifi

import app.connectivity3.ConnectivityChecker
import app.wifi3.WifiRepository
import domain.rx.RetryConfig
import domain.rx.subscribeIgnoring

class TryToConnect(
    private val wifiApi: WifiRepository,
    private val netCheck: ConnectivityChecker,
) {


    fun connect(ssid: String) {
        // The second retryWhen resubscribes the whole chain above it, so each probe retry repeats
        // findByName with its own retries. onErrorComplete drops the final error.
        wifiApi.findByName(ssid)
            .retryWhen(RetryConfig(30, 1000L))
            .andThen(netCheck.probeConnectivity())
            .retryWhen(RetryConfig(10, 1000L))
            .onErrorComplete()
            .subscribeIgnoring()

    }
}
