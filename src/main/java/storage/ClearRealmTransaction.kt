package storage

import app.lanravel.TaskRealmRecord
import io.realm.Realm

/** Removes the stored pending lost mode task record. */
class ClearRealmTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.delete(TaskRealmRecord::class.java)
    }
}
