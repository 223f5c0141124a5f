/*
 * Forwards each stream error, with the fixed code 2, to the logger reached through the migration's
 * databaseLogger value.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.functions.Consumer

class Migration2ErrorConsumer(private val migration: DatabaseContentMigration2) : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            migration.databaseLogger.value.onErrorCode(2, e)
        }
    }
