package app.sync2

import io.realm.Realm

/**
 * Runs once a stored zone change has been sent: removes the stored change with that date
 * (ActionEntity.time), so the next sending of unsent changes skips it.
 */
class SetDelayTransaction(val delay: Long) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(ActionEntity::class.java)
            .equalTo("time", delay)
            .findAll()
            .deleteAllFromRealm()
    }
}
