/*
 * Realm transaction that hands NumericFlags to RealmQueryHelper.deleteAll;
 * DeviceErrorResetConsumer runs it through executeTransaction.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.realm.Realm
import migration.NumericFlags

object TableSchemaInitializer : Realm.Transaction {
    override fun execute(realm : Realm) {
        realm.let<Realm, Unit> { RealmQueryHelper.deleteAll(realm, NumericFlags::class.java, "this.where(T::class.java)") }
    }
}
