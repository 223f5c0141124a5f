/*
 * Enables networkId with disableOthers set to true and ignores the Boolean the manager returns.
 */
package app.wifi

import io.reactivex.rxjava3.functions.Action

class EnableNetworkRunnable(private val networkId: Int,
                            private val controller: WifiService) : Action {
  override fun run() {
    controller.wifiManager.enableNetwork(networkId, true)
  }
}
