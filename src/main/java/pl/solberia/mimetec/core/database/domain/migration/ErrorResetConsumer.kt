/*
 * Ignores the emitted value and runs the SchemaInitializer transaction for LegacyVersionedText in
 * a Realm instance that `use` closes afterwards.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.functions.Consumer
import app.realm.getRealmOrThrow

class ErrorResetConsumer(
   val it: DatabaseContentMigration2
) : Consumer<Any?> {
    override fun accept(messages : Any?) {
        getRealmOrThrow().use { realm ->
            realm.executeTransaction(SchemaInitializer)
        }
    }
}
