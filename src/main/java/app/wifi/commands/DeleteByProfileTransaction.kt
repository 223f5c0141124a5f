package app.wifi.commands

import io.realm.Realm

/**
 * Transaction for deleting all [WifiNetworkRecord] entities associated with a specific profile ID.
 *
 * @property profileId The profile ID whose records are deleted.
 */
class DeleteByProfileTransaction(private val profileId: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // The field is named by a string, so renaming profileId in WifiNetworkRecord is not caught
        // at compile time.
        realm.where(WifiNetworkRecord::class.java)
            .equalTo("networkId", profileId)
            .findAll()
            .deleteAllFromRealm()
    }
}
