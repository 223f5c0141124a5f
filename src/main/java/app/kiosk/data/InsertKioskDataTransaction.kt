/*
 * Realm transaction writing one unlock entry as a UserActionRecord keyed by its date.
 */
package app.kiosk.data

import io.realm.Realm
import pl.solberia.mimetec.domain.kiosk.KioskUnlockData

class InsertKioskDataTransaction(
    private val store: RealmKioskStore,
    private val data: KioskUnlockData
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // insertOrUpdate replaces an existing record with the same date instead of failing on the
        // duplicate key.
        realm.insertOrUpdate(UserActionRecord(data.date, data.username))
    }

}
