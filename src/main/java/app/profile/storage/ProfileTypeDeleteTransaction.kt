/*
 * Realm transaction that deletes every status record with the given profile type value, whatever
 * its profile id. If nothing matches, nothing changes.
 */
package app.profile.storage

import app.profile.storage.ProfileRecord2 as ProfileStatusRecord
import io.realm.Realm
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

class ProfileTypeDeleteTransaction(
    private val type: ProfileType
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.where(ProfileStatusRecord::class.java).equalTo("profileType", type.value).findAll().deleteAllFromRealm()
    }
}
