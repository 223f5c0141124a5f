package lorberen

import io.realm.Realm

/**
 * Uses the same slot key as ApplyPinTransaction, but the pin is null.
 */
class ClearPinTransaction(
    private val slotId: String,
) : Realm.Transaction {
    // Overwrites the slot's stored PIN with null.
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(SimSlotPinEntity(slotId, null))
    }
}
