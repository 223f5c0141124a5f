/*
 * Realm transaction that writes one slot's PIN, replacing any row stored under the same slot key.
 */
package lorberen

import io.realm.Realm

class ApplyPinTransaction(
    private val slotId: String,
    private val appliedPin: String,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(SimSlotPinEntity(slotId, appliedPin))
    }
}
