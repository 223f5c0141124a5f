package app.kiosk.data

import io.realm.Realm

/** Sets the enabled flag of the stored kiosk profile; without a stored profile nothing changes. */
class UpdateKioskFlagTransaction(private val enabled: Boolean) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(KioskProfileEntity::class.java).equalTo("sequence", 0).findFirst()?.locked = enabled
    }
}
