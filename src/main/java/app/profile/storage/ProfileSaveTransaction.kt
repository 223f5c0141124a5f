/*
 * Saves a profile in one transaction by deleting any row with the same type and id and then
 * inserting a new one. A save therefore replaces the earlier row.
 */
package app.profile.storage

import io.realm.Realm
import profile.model.ProfileDto

class ProfileSaveTransaction(
    private val data: ProfileDto,
    private val owner: RealmProfileRepository
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.where(ProfileRecord::class.java).equalTo("type", data.info.type.value).equalTo("id",  data.info.id).findAll().deleteAllFromRealm()

        // The payload goes into the name column, the profile name into description and uuid into
        // extra. ProfileDataMapper.toProfileInfo reads them back in the same way.
        realm.insert( ProfileRecord(data.info.type.value, data.info.id,  data.payload, data.info.name, data.info.uuid))
    }
}
