/*
 * Records that a source applies to a profile by adding the source's enum name to the sources list
 * of its status record. The list is edited in place inside the transaction.
 */
package app.profile.storage

import app.profile.storage.ProfileRecord2 as ProfileStatusRecord
import io.realm.Realm
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import profile.model.ProfileInfoDto

class SourceAddTransaction(
    private val info: ProfileInfoDto,
    private val source: ProfileSource
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val record = realm.where(ProfileStatusRecord::class.java).equalTo("profileId", info.id).equalTo("profileType", info.type.value).findFirst()

        // Without a status record nothing is created, so the source is not stored. The contains
        // check keeps each name at most once, so adding the same source twice leaves one entry.
        if (record != null) {
            val sources = record.sources
            val name = source.name
            if (!sources.contains(name)) {
                sources.add(name)
            }
        }
    }
}
