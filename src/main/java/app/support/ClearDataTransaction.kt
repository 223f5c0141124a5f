package app.support

import app.kiosk.data.KioskProfileEntity
import io.realm.Realm

/** Removes the stored kiosk profile. */
class ClearDataTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.delete(KioskProfileEntity::class.java)
    }
}
