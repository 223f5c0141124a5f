/*
 * Ignores its input and returns a Completable that reads stored connectivity data through
 * NetworkStatusCallable and passes any value to ConnectivityMapper; if the read returns null, the
 * Maybe is empty and the Completable completes without calling the mapper.
 */
package app.profile2

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable

class ConnectivityCompletableMapper(val owner: ConnectivityProfileManager) : Function<Any, CompletableSource> {
    override fun apply(it: Any): CompletableSource {
        val callable = NetworkStatusCallable(owner);
        val source = MaybeFromCallable<Any>(callable);
        val mapper = ConnectivityMapper(owner);
        return MaybeFlatMapCompletable(source, mapper);
    }
}
