package app.restriction.storage

import io.realm.Realm

/**
 * Removes key 4, the slot SaveSerializedTransaction writes.
 */
class DeleteSerializedTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        val query = realm.where(RestrictionRecord::class.java)
            .c("key", 4 as Int)
        return query.findAll().deleteAllFromRealm()
    }
}
