/*
 * Empties the TextListRecord table when run as a Realm transaction; an empty table stays empty.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import migration.TextListRecord

object DeleteTextListRecordTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(TextListRecord::class.java).findAll().deleteAllFromRealm()
    }
}
