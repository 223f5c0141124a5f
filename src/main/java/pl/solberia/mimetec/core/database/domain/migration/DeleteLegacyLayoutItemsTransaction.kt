/*
 * Deletes every LegacyLayoutItem row; deleteAllFromRealm needs an open write transaction, as
 * executeTransaction provides.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import migration.LegacyLayoutItem

object DeleteLegacyLayoutItemsTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(LegacyLayoutItem::class.java).findAll().deleteAllFromRealm()
    }
}
