/*
 * Passes any received error to the migration's databaseLogger value, tagged with the fixed code 5.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.functions.Consumer

class Migration5ErrorConsumer(private val migration: DatabaseContentMigration5) : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            migration.databaseLogger.value.onErrorCode(5, e)
        }
    }
