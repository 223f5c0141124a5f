package app.wifi

import java.util.concurrent.Callable

class DisableNetworkCall(private val networkId: Int,
                         private val controller: WifiService) : Callable<Any> {
  /**
   * The Boolean from disableNetwork is passed on untyped through Callable<Any>.
   */
  override fun call() = controller.wifiManager.disableNetwork(networkId)
}
