/*
 * On any error, even a null one, this opens the migration's Realm, runs
 * ClearCodeLabelsTransaction, and lets use close the Realm afterwards.
 */
package pl.solberia.mimetec.core.database.domain.migration

class ErrorClearMigrationHandler(
   private val migration: DatabaseContentMigration1
) : io.reactivex.rxjava3.functions.Consumer<Throwable?> {

   override fun accept(error: Throwable?) {
      migration.solberiaRealm.realm.use {
         it.executeTransaction(ClearCodeLabelsTransaction)
      }
   }
}
