/*
 * Removes all LargeRecord objects in a single Realm transaction; ClearLargeRecordsConsumer runs it
 * from an error path.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import migration.LargeRecord

object ClearLargeRecordsTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmQueryHelper.deleteAll(realm, LargeRecord::class.java, "this.where(T::class.java)")
    }
}
