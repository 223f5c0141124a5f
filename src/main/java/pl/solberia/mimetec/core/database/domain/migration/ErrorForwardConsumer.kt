/*
 * Passes every received error to the migration's databaseLogger, tagged with error code 1.
 */
package pl.solberia.mimetec.core.database.domain.migration

class ErrorForwardConsumer(
   private val migration: DatabaseContentMigration1
) : io.reactivex.rxjava3.functions.Consumer<Throwable> {

   override fun accept(error: Throwable) {
      migration.databaseLogger.value.onErrorCode(1, error)
   }
}
