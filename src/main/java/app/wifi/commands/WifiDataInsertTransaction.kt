package app.wifi.commands

import io.realm.Realm
import pl.solberia.mimetec.domain.wifi.WifiNetworkData

/**
 * Transaction for saving [WifiNetworkRecord] data into the Realm database.
 *
 * @property data The WiFi network data to be saved.
 */
class WifiDataInsertTransaction(private val data: WifiNetworkData) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // The record is built from profileId and networkId only.
        realm.insertOrUpdate(WifiNetworkRecord(data.profileId, data.networkId))
    }
}
