/*
 * On error, whatever the throwable, empties the LegacyLayoutItem table.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.realm.getRealmOrThrow
import io.reactivex.rxjava3.functions.Consumer

class LegacyLayoutCleanupConsumer(
    val databaseContentMigration3: DatabaseContentMigration3
) : Consumer<Throwable?> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable?) {
        // A fresh Realm is opened per call and closed by use, even if the delete throws.
        getRealmOrThrow().use { realm -> realm.executeTransaction(DeleteLegacyLayoutItemsTransaction) }
    }
}
