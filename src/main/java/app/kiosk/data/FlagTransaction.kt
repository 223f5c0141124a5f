/*
 * Realm transaction that stores a KioskStatusData's time and enabled flag as a DisabledTimeObject
 * via insertOrUpdate.
 */
package app.kiosk.data

import io.realm.Realm
import pl.solberia.mimetec.domain.kiosk.KioskStatusData

class FlagTransaction(private val data: KioskStatusData) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val obj = DisabledTimeObject(data.time, data.enabled)
        realm.insertOrUpdate(obj)
    }

}
