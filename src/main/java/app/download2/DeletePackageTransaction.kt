/*
 * Realm transaction that deletes every ApplicationRecord whose packageName equals the given name;
 * it does nothing when no record matches.
 */
package app.download2

import app.storage3.ApplicationRecord
import io.realm.Realm

class DeletePackageTransaction(
    val packageName: String,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val query = realm.where(ApplicationRecord::class.java)
        query.equalTo("packageName", packageName)
        query.findAll().deleteAllFromRealm()
    }
}
