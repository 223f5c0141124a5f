/*
 * Runs, in its own Realm instance, a delete transaction built for one given model class.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.realm.getRealmOrThrow
import app.realm.ClassDeleteTransaction
import io.reactivex.rxjava3.functions.Action
import io.realm.RealmModel

class ClassDeleteAction(
    val migration: DatabaseContentMigration4,
    val tableClass: Class<*>
) : Action {
    @Throws(Exception::class)
    override fun run() {
        // use closes the Realm even when the transaction throws.
        getRealmOrThrow().use { realm -> realm.executeTransaction(ClassDeleteTransaction(tableClass as Class<RealmModel>)) }
    }
}
