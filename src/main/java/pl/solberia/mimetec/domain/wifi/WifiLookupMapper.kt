package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class WifiLookupMapper(private val remover: WifiProfileRemover, private val data: WifiProfileDelData) :
    Function<WifiNetworkData, Completable> {
    // A network id of -1 means no stored entry, so the SSID is used instead.
    override fun apply(configuration: WifiNetworkData): Completable {
        // -1 is also the placeholder networkId that WifiProfileRemover emits when the lookup is
        // empty.
        return if (configuration.networkId == -1)
            remover.wifiApi.removeBySsid(data.ssid)
        else
            remover.wifiApi.removeNetwork(configuration.networkId)
    }
}
