/*
 * Ignores the emitted value and runs ClearTableOneTransaction and then ClearTableThreeTransaction
 * as two separate Realm transactions.
 */
package pl.solberia.mimetec.core.database.domain.migration

import pl.solberia.mimetec.core.database.domain.migration.ClearTableOneTransaction as ClearLayoutItemsTransaction
import io.reactivex.rxjava3.functions.Consumer
import app.realm.getRealmOrThrow

// On error, runs both cleanup transactions, each in its own Realm instance.
class ErrorClearConsumer(
   val it: DatabaseContentMigration3
) : Consumer<Any?> {
    override fun accept(messages : Any?) {
        getRealmOrThrow().use { realm ->
            realm.executeTransaction(ClearLayoutItemsTransaction)
        }
        // The transactions are separate, so the first stays committed if the second throws, and
        // the second never runs if the first throws.
        getRealmOrThrow().use { realm ->
            realm.executeTransaction(ClearTableThreeTransaction)
        }
    }
}
