package app.kiosk.data

import io.realm.Realm
import pl.solberia.mimetec.domain.kiosk.KioskRepository

/**
 * Remembers a kiosk user name: an earlier entry of the same name is dropped and the name is
 * stored above every other, so it comes first in KioskRepository.getPackages.
 */
class AddUserTransaction(
    private val name: String,
    private val repository: KioskRepository,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(LabelPositionRecord::class.java).equalTo("label", name).findAll().deleteAllFromRealm()
        val top = realm.where(LabelPositionRecord::class.java).max("position")?.toLong() ?: 0L
        realm.insert(LabelPositionRecord(name, top + 1))
    }
}
