package app.realm

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable as h_2

class RealmInitMapper<T, R>(
    val owner: RealmInitDependencies
) : io.reactivex.rxjava3.functions.Function<Any, Any> {

    /**
     * Expects the 64-byte key from KeyBytesMapper; any other length makes RealmDatabaseFactory
     * throw.
     */
    override fun apply(o: Any): Any {
        val bytes = o as ByteArray

        return RealmDatabaseFactory(
            databaseName = "solberia.realm.database",
            key = bytes,
            owner = owner
        ).let { callable ->
            h_2(callable)
        }
    }
}
