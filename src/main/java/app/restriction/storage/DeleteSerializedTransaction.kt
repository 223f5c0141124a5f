/*
 * Realm transaction that deletes every RestrictionRecord whose key is 4, the key
 * SaveSerializedTransaction writes.
 */
package app.restriction.storage

import io.realm.Realm

class DeleteSerializedTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        val query = realm.where(RestrictionRecord::class.java)
            .equalTo("key", 4 as Int)
        query.findAll().deleteAllFromRealm()
    }
}
