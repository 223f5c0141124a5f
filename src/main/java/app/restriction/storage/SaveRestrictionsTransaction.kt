/*
 * Writes the given string into the RestrictionRecord with primary key 1, replacing any existing
 * record there.
 */
package app.restriction.storage

import io.realm.Realm

class SaveRestrictionsTransaction(private val restrictions: String) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(
            RestrictionRecord(
                key = 1,
                serialized = restrictions
            )
        )
    }
}
