/*
 * Deletes every stored LegacyTaggedItem as one transaction body, so a failure leaves none of them
 * removed.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import migration.LegacyTaggedItem

object ClearLegacyTaggedItemsTransaction : Realm.Transaction {
    override fun execute(realm: Realm) {
        RealmQueryHelper.deleteAll(realm, LegacyTaggedItem::class.java, "this.where(T::class.java)")
    }
}
