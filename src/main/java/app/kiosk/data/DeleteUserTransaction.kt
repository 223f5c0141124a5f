package app.kiosk.data

import io.realm.Realm

/** Forgets a remembered kiosk user name. */
class DeleteUserTransaction(private val name: String) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(LabelPositionRecord::class.java).equalTo("label", name).findAll().deleteAllFromRealm()
    }
}
