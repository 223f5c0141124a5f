package app.wifi

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class ScanResultLookup(
    private val controller: WifiService,
    private val ssid: String) : Supplier<Completable> {
  override fun get(): Completable {
    // The scan results are matched against the ssid without its quotes, while EnableNetworkAction
    // still receives the raw ssid.
    val value = ssid.removeSurrounding("\"")
    val scanResult = controller.wifiManager.scanResults.firstOrNull { it.SSID == value }
    // An SSID missing from the last scan fails the Completable.
    return when(scanResult != null) {
      true -> Completable.fromAction(EnableNetworkAction(0, controller, ssid))
      else -> Completable.error(Exception("No such ssid in scan result"))
    }
  }
}
