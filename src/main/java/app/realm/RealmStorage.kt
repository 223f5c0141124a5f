package app.realm

import io.realm.Realm

/**
 * Removes the Realm files of the default configuration.
 */
object RealmStorage {
    fun deleteRealm() {
        Realm.deleteRealm(Realm.getDefaultConfiguration()!!)
    }
}
