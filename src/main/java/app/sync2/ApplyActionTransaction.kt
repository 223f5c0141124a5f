/*
 * Realm transaction that sets synced to true on the first PendingTransition with the given uuid;
 * no match leaves the data unchanged.
 */
package app.sync2

import io.realm.Realm

class ApplyActionTransaction(val uuid: String) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(PendingTransition::class.java)
            .equalTo("uuid", uuid)
            .findFirst()?.apply {
                this.synced = true
            }
    }
}
