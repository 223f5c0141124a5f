/*
 * Maps key bytes to a Single that, on subscription, runs RealmDatabaseFactory for the fixed
 * database name and emits the built configuration; a wrong key length or a negative retry count
 * makes the Single fail.
 */
package app.realm

import io.reactivex.rxjava3.core.SingleSource
import io.realm.RealmConfiguration
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class RealmInitMapper(
    val owner: RealmInitDependencies
) : io.reactivex.rxjava3.functions.Function<ByteArray, SingleSource<RealmConfiguration>> {

    override fun apply(bytes: ByteArray): SingleSource<RealmConfiguration> {

        return RealmDatabaseFactory(
            databaseName = "solberia.realm.database",
            key = bytes,
            owner = owner
        ).let { callable ->
            SingleFromCallable(callable)
        }
    }
}
