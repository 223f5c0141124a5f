/*
 * Realm write transaction that finds the first ProfileRecord2 matching the given profileId and
 * profileType value and replaces its whole source list with the given source's name; when nothing
 * matches, no data changes.
 */
package app.profile.storage

import io.realm.Realm
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import profile.model.ProfileInfoDto

class ProfileSourceTransaction(private val info: ProfileInfoDto, private val source: ProfileSource) :
    Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(ProfileRecord2::class.java).apply {
            equalTo(
                "profileId",
                info.id
            )
            equalTo(
                "profileType",
                info.type.value
            )
            val record: ProfileRecord2? = findFirst()
            record?.let {
                record.sources.clear()
                record.sources.add(source.name)
            }
        }
    }
}
