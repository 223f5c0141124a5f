/*
 * Wipes all LinkRecord objects within a single Realm transaction through
 * RealmQueryHelper.deleteAll.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import migration.LinkRecord

object ClearLinkRecordsTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmQueryHelper.deleteAll(realm, LinkRecord::class.java, "this.where(T::class.java)")
    }
}
