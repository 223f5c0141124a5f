/*
 * Removes all MigrationItemV1 objects in one Realm transaction, so the deletion is atomic for that
 * class.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import migration.MigrationItemV1

object ClearMigrationItemsTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmQueryHelper.deleteAll(realm, MigrationItemV1::class.java, "this.where(T::class.java)")
    }
}
