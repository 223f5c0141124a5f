/*
 * Realm transaction that deletes the first CachedApp whose packageName matches, and does nothing
 * when none matches.
 */
package app.installs

import io.realm.Realm

class AppRemoveTransaction(private  val packageName: String) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val existingPackage: CachedApp? = realm.where(CachedApp::class.java).equalTo("packageName", packageName).findFirst()
        existingPackage?.deleteFromRealm()
   }
}
