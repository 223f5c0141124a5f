/*
 * Reads and writes WiFi network records in Realm. Each method opens a Realm from RealmSource, and
 * use closes it when the block ends. Writes go through WifiDataInsertTransaction and
 * DeleteByProfileTransaction.
 */
package app.wifi.commands

import app.command.RealmSource
import pl.solberia.mimetec.domain.wifi.WifiNetworkData
import pl.solberia.mimetec.domain.wifi.WifiProfileStore

/**
 * A repository for managing WiFi network profiles stored in a Realm database.
 *
 * @property realmApi Provides access to a Realm instance.
 */
class WifiProfileRepository(private val realmApi: RealmSource) : WifiProfileStore {

    override fun getAll(): ArrayList<WifiNetworkData> {
        // copyFromRealm detaches the results so they stay readable after the Realm closes. Any
        // record with a null priority makes the !! throw.
        return realmApi.realm.use { realm ->
            realm.where(WifiNetworkRecord::class.java)
                .findAll()
                .let { realm.copyFromRealm(it) }
                .map { WifiNetworkData(it.networkId, it.priority!!) }
        }.let { ArrayList(it) }
    }

    override fun save(data: WifiNetworkData) {
        realmApi.realm.use {
            it.executeTransaction(WifiDataInsertTransaction(data))
        }
    }

    override fun getById(id: Int): WifiNetworkData? {
        // findFirst gives null when no record has this networkId, so the method returns null.
        return realmApi.realm.use { realm ->
            realm.where(WifiNetworkRecord::class.java)
                .equalTo("networkId", id)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
        }?.let {
            WifiNetworkData(it.networkId, it.priority!!)
        }
    }

    override fun deleteById(id: Int) {
        // Deletes every record whose networkId equals id.
        realmApi.realm.use {
            it.executeTransaction(DeleteByProfileTransaction(id))
        }
    }
}
