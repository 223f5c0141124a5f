/*
 * Realm transaction that deletes every stored profile row matching both the type value and the id.
 * If nothing matches, nothing changes.
 */
package app.profile.storage

import io.realm.Realm
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

class ProfileDeleteTransaction(
    private val id: Int,
    private val type: ProfileType
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.where(ProfileRecord::class.java).equalTo("type", type.value).equalTo("id", id).findAll().deleteAllFromRealm()
    }
}
