/*
 * Deletes all TextPair rows in the transaction's Realm; with no rows, nothing changes.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import migration.TextPair

object DeleteTextPairRowsTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(TextPair::class.java).findAll().deleteAllFromRealm()
    }
}
