/*
 * Builds a Completable that runs WifiServiceCall(0) and passes its value to
 * RemoveWifiFromListFunction for networkId. Wi-Fi state is read when get is called. If Wi-Fi is
 * off, the chain first waits for it to be enabled, and only that path attaches
 * ResetOnErrorConsumer.
 */
package app.wifi

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

class ConnectIfEnabledSupplier(private val networkId: Int,
                               private val controller: WifiService) : Supplier<Completable> {
  override fun get(): Completable {
    return when (controller.wifiManager.isWifiEnabled) {
      // wifi enabled
      true -> Single.fromCallable(WifiServiceCall(0, controller))
          .flatMapCompletable(RemoveWifiFromListFunction(networkId, controller))
      // wifi disabled
      else ->
        controller.waitForWifiEnabled().andThen(
            Single.fromCallable(WifiServiceCall(0, controller))
                .flatMapCompletable(RemoveWifiFromListFunction(networkId, controller)))
          .doOnEvent(ResetOnErrorConsumer(controller))
    }
  }
}
