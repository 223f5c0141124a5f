/*
 * Ignores the throwable it receives and deletes all LegacyRecordBundle rows.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.realm.getRealmOrThrow
import io.reactivex.rxjava3.functions.Consumer

class LegacyRecordCleanupConsumer(
    val databaseContentMigration3: DatabaseContentMigration3
) : Consumer<Throwable?> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable?) {
        // The Realm lives only for this call; use closes it whether or not the transaction
        // succeeds.
        getRealmOrThrow().use { realm -> realm.executeTransaction(DeleteLegacyRecordBundleTransaction) }
    }
}
