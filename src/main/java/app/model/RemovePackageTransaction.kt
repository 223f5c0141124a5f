/*
 * Realm transaction that deletes every PackageRecord whose packageName equals the given name; if
 * nothing matches, nothing is deleted.
 */
package app.model

import io.realm.Realm

class RemovePackageTransaction(
    val packageName: String
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(PackageRecord::class.java)
            .equalTo(PackageRecord::packageName.name, packageName)
            .findAll().deleteAllFromRealm()
    }
}
