/*
 * Realm transaction that deletes every stored EventRecord; the caller's executeTransaction commits
 * it, or cancels it on an exception.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import migration.EventRecord

object ClearTableFiveTransaction : Realm.Transaction {
   override fun execute(realm: Realm) {
      realm.where(EventRecord::class.java).findAll().deleteAllFromRealm()
   }
}
