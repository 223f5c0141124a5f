/*
 * Whatever error arrives, opens a Realm, runs ClearLargeRecordsTransaction to delete every
 * LargeRecord, then closes the Realm through use, even if the transaction throws.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.functions.Consumer
import app.realm.getRealmOrThrow

class ClearLargeRecordsConsumer(private val migration: DatabaseContentMigration5) : Consumer<Throwable?> {
        override fun accept(e: Throwable?) {
            getRealmOrThrow().use { realm ->
                realm.executeTransaction(ClearLargeRecordsTransaction)
            }
        }
   }
