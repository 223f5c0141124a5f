/*
 * Ignores the emitted value and runs the TableSchemaInitializer transaction in a Realm instance
 * that `use` closes afterwards, even when the transaction throws.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.functions.Consumer
import app.realm.getRealmOrThrow

class DeviceErrorResetConsumer(
   val it: DatabaseContentMigration5
) : Consumer<Any?> {
    override fun accept(messages: Any?) {
        getRealmOrThrow().use { realm ->
            realm.executeTransaction(TableSchemaInitializer)
        }
    }
}
