/*
 * Returns the saved configuration that matches ssid, or null, which Maybe.fromCallable treats as
 * empty.
 */
package app.wifi

import java.util.concurrent.Callable

class FindNetworkBySsidCall(private val controller: WifiService,
                           private val ssid: String) : Callable<android.net.wifi.WifiConfiguration> {
  override fun call() = controller.findConfiguration(ssid)
}
