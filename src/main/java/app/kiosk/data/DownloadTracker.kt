package app.kiosk.data

import io.realm.Realm

/** Removes every stored kiosk status record. */
class DownloadTracker : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.delete(DisabledTimeObject::class.java)
    }
}
