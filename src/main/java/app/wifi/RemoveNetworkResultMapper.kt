/*
 * Turns the Boolean from a prior step into a removal: true leads to WifiManager.removeNetwork for
 * the stored id and completes only if that also returns true, while a false from either step gives
 * the same UnableToRemoveWifiException.
 */
package app.wifi

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.exception.UnableToRemoveWifiException

class RemoveNetworkResultMapper(
    private val networkId: Int,
    private val controller: WifiService
) :
    Function<Boolean, Completable> {

    override fun apply(result: Boolean): Completable {
        return if (result!!) {
            if (controller.wifiManager.removeNetwork(networkId)) Completable.complete()
            else Completable.error(UnableToRemoveWifiException())
        } else Completable.error(UnableToRemoveWifiException())
    }


}
