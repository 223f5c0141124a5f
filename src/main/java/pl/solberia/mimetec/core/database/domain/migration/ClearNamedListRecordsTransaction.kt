/*
 * Deletes every NamedListRecord inside a single Realm transaction; an empty store leaves nothing
 * to delete.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import migration.NamedListRecord

object ClearNamedListRecordsTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmQueryHelper.deleteAll(realm, NamedListRecord::class.java, "this.where(T::class.java)")
    }
}
