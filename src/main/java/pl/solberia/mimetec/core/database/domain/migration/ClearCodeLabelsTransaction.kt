package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import migration.CodeLabel

/**
 * Deletes every CodeLabel row left from migration 1; runs inside executeTransaction.
 */
object ClearCodeLabelsTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(CodeLabel::class.java).findAll().deleteAllFromRealm()
    }
}
