/*
 * Writes the given string into the RestrictionRecord with primary key 2, replacing any existing
 * record there.
 */
package app.restriction.storage

import io.realm.Realm

class SaveSerializedResultTransaction(private val serializedResult: String) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(
            RestrictionRecord(
                key = 2,
                serialized = serializedResult
            )
        )
    }
}
