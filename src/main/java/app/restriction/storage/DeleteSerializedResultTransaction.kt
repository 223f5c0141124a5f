/*
 * Realm transaction that deletes every RestrictionRecord whose key is 2, the key
 * SaveSerializedResultTransaction writes.
 */
package app.restriction.storage

import io.realm.Realm

class DeleteSerializedResultTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        val query = realm.where(RestrictionRecord::class.java)
            .equalTo("key", 2 as Int)
        query.findAll().deleteAllFromRealm()
    }
}
