package app.kiosk.data

import io.realm.Realm

/** Removes the stored kiosk settings. */
class ActivateDeviceAdminUseCase : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.delete(KioskSettingsObject::class.java)
    }
}
