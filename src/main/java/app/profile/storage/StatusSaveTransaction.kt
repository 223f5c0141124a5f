/*
 * Saves a profile's status record. When a record for the same profile id and type exists, its
 * primary key is reused so insertOrUpdate overwrites it; otherwise a new key is assigned.
 */
package app.profile.storage

import app.profile.storage.ProfileRecord2 as ProfileStatusRecord
import io.realm.Realm
import profile.model.ProfileInfoDto

class StatusSaveTransaction(
    private val owner: RealmProfileRepository,
    private val info: ProfileInfoDto,
    private val statusData: ProfileStatusRecord
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val obj = realm.where(ProfileStatusRecord::class.java).equalTo("profileId", info.id).equalTo("profileType", info.type.value).findFirst()

        // Keep the key of the stored status, otherwise take the next free one
        statusData.pk = if (obj?.pk != null) obj.pk else {
            // statusData is changed in place. For example, if the highest stored pk is 4 the new
            // record gets 5, and an empty table gives a null max and so pk 0.
            realm.where(ProfileStatusRecord::class.java).max("pk")?.toInt() ?.plus(1) ?: 0
        }

        realm.insertOrUpdate(statusData)
    }
}
