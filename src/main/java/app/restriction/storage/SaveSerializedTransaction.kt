/*
 * Writes the given string into the RestrictionRecord with key 4, replacing any existing record
 * there.
 */
package app.restriction.storage

import io.realm.Realm

class SaveSerializedTransaction(private val serialized: String) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(
            RestrictionRecord(
                key = 4,
                serialized = serialized
            )
        )
    }
}
