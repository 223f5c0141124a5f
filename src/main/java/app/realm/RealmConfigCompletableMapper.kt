package app.realm

import io.realm.RealmConfiguration
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as f_2

class RealmConfigCompletableMapper<T, R>(
    val owner: RealmInitDependencies
) : io.reactivex.rxjava3.functions.Function<Any, Any> {

    override fun apply(o1: Any): Any {
        val config = o1 as RealmConfiguration

        // Kind 0 selects initializeRealm, so target must be the configuration and extra the
        // dependencies.
        return f_2(
            RealmInitTask(
                kind = 0,
                target = config,
                extra = owner
            )
        )
    }
}
