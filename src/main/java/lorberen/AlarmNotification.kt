package lorberen

import io.realm.Realm

/**
 * Deletes the stored statuses of one SIM slot once they are delivered (LorbeRenRepository.resetSlot);
 * getStatuses reads the same rows.
 */
class AlarmNotification(
    private val slot: Int,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(LorbeRenEntity::class.java).equalTo("simSlot", slot).findAll().deleteAllFromRealm()
    }
}
