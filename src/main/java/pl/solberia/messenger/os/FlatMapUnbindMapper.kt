/*
 * For one package name, builds a Completable that creates the messenger intent, calls bindService,
 * then runs BoundCompletableMapper's bound or not-bound handling.
 */
package pl.solberia.messenger.os

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class FlatMapUnbindMapper(val owner: PackageInstallHandler) : Function<Any, Completable> {
    override fun apply(o: Any): Completable {
        val packageName = o as String
        val intentCallable = MdmIntentCallable(packageName)
        val intentSingle = SingleFromCallable(intentCallable)
        val bindMapper = BindServiceMapper(packageName, owner)
        val boundSingle = SingleMap(intentSingle, bindMapper)
        val boundMapper = BoundCompletableMapper(packageName, owner)
        val completable = SingleFlatMapCompletable(boundSingle, boundMapper)
        // onErrorComplete turns any failure in this chain into completion, so one package's error
        // does not terminate the outer flatMapCompletable in ThrottledUnbindMapper.
        return completable.onErrorComplete()
    }
}
