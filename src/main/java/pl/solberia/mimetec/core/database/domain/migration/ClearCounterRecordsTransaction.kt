/*
 * Deletes every stored CounterRecord when run through executeTransaction, which commits or rolls
 * back the whole deletion at once.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import migration.CounterRecord

object ClearCounterRecordsTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmQueryHelper.deleteAll(realm, CounterRecord::class.java, "this.where(T::class.java)")
    }
}
