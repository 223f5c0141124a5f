/*
 * Realm transaction that deletes every status record whose profileId and profileType match the
 * given info. The info's name plays no part in the match.
 */
package app.profile.storage

import app.profile.storage.ProfileRecord2 as ProfileStatusRecord
import io.realm.Realm
import profile.model.ProfileInfoDto

class ProfileInfoDeleteTransaction(
    private val info: ProfileInfoDto
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.where(ProfileStatusRecord::class.java).equalTo("profileId", info.id).equalTo("profileType", info.type.value).findAll().deleteAllFromRealm()
    }
}
