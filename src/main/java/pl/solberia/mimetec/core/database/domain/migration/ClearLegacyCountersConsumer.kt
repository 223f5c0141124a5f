/*
 * On any error passed in, opens a Realm, deletes every LegacyCounter through
 * ClearLegacyCountersTransaction, and lets use close the Realm even when the transaction fails.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.functions.Consumer
import app.realm.getRealmOrThrow

class ClearLegacyCountersConsumer(private val migration: DatabaseContentMigration3) : Consumer<Throwable?> {
        override fun accept(e: Throwable?) {
            getRealmOrThrow().use { realm ->
                realm.executeTransaction(ClearLegacyCountersTransaction)
            }
        }
   }
