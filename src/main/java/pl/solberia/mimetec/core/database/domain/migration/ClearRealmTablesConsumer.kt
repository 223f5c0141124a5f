/*
 * Error consumer that ignores the throwable it gets and runs two clearing transactions one after
 * the other, each in its own Realm instance that use closes afterwards.
 */
package pl.solberia.mimetec.core.database.domain.migration

import pl.solberia.mimetec.core.database.domain.migration.ClearCounterRecordsTransaction as ClearTableSixTransaction
import app.realm.getRealmOrThrow

class ClearRealmTablesConsumer(val host: DatabaseContentMigration3) : io.reactivex.rxjava3.functions.Consumer<Throwable?> {

    override fun accept(throwable: Throwable?) {
        // If this transaction throws, accept exits and the second transaction never runs.
        getRealmOrThrow().use { realm ->
            realm.executeTransaction(ClearTableFiveTransaction)
        }

        getRealmOrThrow().use { realm ->
            realm.executeTransaction(ClearTableSixTransaction)
        }
    }
}
