/*
 * Removes all LegacyCounter objects in one Realm transaction; ClearLegacyCountersConsumer runs it
 * after an error.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import migration.LegacyCounter

object ClearLegacyCountersTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmQueryHelper.deleteAll(realm, LegacyCounter::class.java, "this.where(T::class.java)")
    }
}
