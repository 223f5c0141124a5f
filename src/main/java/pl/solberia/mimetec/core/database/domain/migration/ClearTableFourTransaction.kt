/*
 * Realm transaction that removes all TextTriplet rows; it runs inside whatever executeTransaction
 * call receives it.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import migration.TextTriplet

object ClearTableFourTransaction : Realm.Transaction {
   override fun execute(realm: Realm) {
      realm.where(TextTriplet::class.java).findAll().deleteAllFromRealm()
   }
}
