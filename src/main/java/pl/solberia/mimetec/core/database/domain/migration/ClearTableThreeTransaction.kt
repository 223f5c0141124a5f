/*
 * Realm transaction that clears the DetailRecord table, deleting each matching row found by the
 * query.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import migration.DetailRecord

object ClearTableThreeTransaction : Realm.Transaction {
   override fun execute(realm: Realm) {
      realm.where(DetailRecord::class.java).findAll().deleteAllFromRealm()
   }
}
