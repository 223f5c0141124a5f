/*
 * Removes all LegacyRecordBundle rows; run through executeTransaction, since deleting needs a
 * write transaction.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import migration.LegacyRecordBundle

object DeleteLegacyRecordBundleTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(LegacyRecordBundle::class.java).findAll().deleteAllFromRealm()
    }
}
