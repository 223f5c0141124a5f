/*
 * Turns the network id produced by applying a Wi-Fi configuration into a Completable that either
 * fails or saves the profile-to-network pairing.
 */
package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.exception.WifiAddFailedException

class ConnectOrFail(
    private val addData: WifiProfileAddData,
    private val wifiProfileApply: WifiProfileApply
) : Function<Int, Completable> {
    override fun apply(networkId: Int): Completable {
        // Every id other than -1, including 0 or other negatives, counts as success. The save runs
        // only when the Completable is subscribed; for example, id 5 stores (profile id, 5).
        return when (networkId) {
            // -1 signals that the network could not be added
            -1 -> Completable.error(
                WifiAddFailedException()
            )

            else -> Completable.fromAction(
                SaveNetworkDataAction(
                    wifiProfileApply,
                    addData.profileData.info.id,
                    networkId
                )
            )

        }
    }
}
