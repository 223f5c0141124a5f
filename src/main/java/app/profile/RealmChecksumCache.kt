/*
 * Reads and writes device management state in Realm for SettingsStore. Every method opens a realm
 * from RealmSource and closes it with use. Each setter runs one transaction object inside
 * executeTransaction, and the getter maps the row keyed 0 back to a DeviceManagementDto.
 */
package app.profile

import app.command.RealmSource
import app.profile.SaveLocalDataTransaction as SetLocalDataTransaction
import app.repository.SettingsStore
import devicemanagement.DeviceManagementDto

class RealmChecksumCache(private val realmApi: RealmSource) : SettingsStore {

    override fun setDefaultProfileName(checksum: String) {
        realmApi.realm.use {
            it.executeTransaction(SetRemoteChecksumTransaction(checksum))
        }
    }

    override fun setScheduleConfig(data: DeviceManagementDto) {
        realmApi.realm.use {
            it.executeTransaction(SetLocalDataTransaction(data))
        }
    }

    /**
     * Returns null when no row with pk 0 exists. copyFromRealm detaches the object, so it stays
     * readable after use closes the realm.
     */
    override fun getScheduleConfig(): DeviceManagementDto? = realmApi.realm.use { session ->
        val query = session.where(RealmProfileEntity::class.java)
        query.equalTo("pk", 0)
        query.findFirst()
            ?.let { session.copyFromRealm(it) }
            ?.let { RealmProfileMapper.toProfile(it) }
    }

    override fun setLocationName(checksum: String) {
        realmApi.realm.use {
            it.executeTransaction(SetLastChecksumTransaction(checksum))
        }
    }

    override fun setDescription(checksum: String) {
        realmApi.realm.use {
            it.executeTransaction(SetLocalChecksumTransaction(checksum))
        }
    }
}
