/*
 * Realm transaction that deletes every RestrictionRecord whose key is 1, the key
 * SaveRestrictionsTransaction writes.
 */
package app.restriction.storage

import io.realm.Realm

class DeleteRestrictionsTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        val query = realm.where(RestrictionRecord::class.java)
                        .equalTo("key", 1 as Int)
        query.findAll().deleteAllFromRealm()
    }
}
