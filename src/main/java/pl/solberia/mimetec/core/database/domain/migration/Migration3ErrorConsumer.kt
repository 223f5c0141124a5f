/*
 * Sends every error it receives to the migration's databaseLogger value under the fixed code 3.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.functions.Consumer

class Migration3ErrorConsumer(private val migration: DatabaseContentMigration3) : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            migration.databaseLogger.value.onErrorCode(3, e)
        }
    }
