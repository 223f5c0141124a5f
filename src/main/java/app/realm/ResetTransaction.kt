package app.realm

import io.realm.Realm

/**
 * Deletes every object stored in the Realm.
 */
class ResetTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.deleteAll()
    }
}
