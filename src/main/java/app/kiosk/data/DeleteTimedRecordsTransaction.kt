package app.kiosk.data

import io.realm.Realm
import pl.solberia.mimetec.domain.kiosk.KioskStatusData

/** Removes the stored kiosk status records with the given status's time. */
class DeleteTimedRecordsTransaction(private val data: KioskStatusData) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(DisabledTimeObject::class.java).equalTo("timestamp", data.time).findAll().deleteAllFromRealm()
    }
}
