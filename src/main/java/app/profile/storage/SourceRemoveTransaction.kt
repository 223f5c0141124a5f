/*
 * Realm transaction that removes a source's enum name from the sources list of the status record
 * matching the profile id and type.
 */
package app.profile.storage

import app.profile.storage.ProfileRecord2 as ProfileStatusRecord
import io.realm.Realm
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import profile.model.ProfileInfoDto

class SourceRemoveTransaction(
    private val info: ProfileInfoDto,
    private val source: ProfileSource
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val record = realm.where(ProfileStatusRecord::class.java).equalTo("profileId", info.id).equalTo("profileType", info.type.value).findFirst()
        // A missing record makes this a no-op. remove drops only the first matching entry, and
        // SourceAddTransaction never stores duplicates.
        record?.sources?.remove(source.name)
    }
}
