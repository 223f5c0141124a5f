package app.kiosk.data

import io.realm.Realm

/** Forgets every remembered kiosk user name (the reset of a kiosk whose policy forbids remembering them). */
class ActivateDeviceAdminUseCase : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.delete(LabelPositionRecord::class.java)
    }
}
