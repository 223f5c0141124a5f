/*
 * Maps a stored network record to a Completable that removes that network by its id through the
 * configurator's API.
 */
package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class WifiDeleteMapper(private val configurator: WifiConfigurator) :
    Function<WifiNetworkData, Completable> {

    // Errors while removing the network are ignored.
    override fun apply(t: WifiNetworkData): Completable =
        configurator.wifiApi.removeNetwork(t.networkId).onErrorComplete()

}
