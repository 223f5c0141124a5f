/*
 * Handles one group of events by throttling it on the io scheduler and running FlatMapUnbindMapper
 * for each value that passes.
 */
package pl.solberia.messenger.os

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.observables.GroupedObservable
import java.util.concurrent.TimeUnit

class ThrottledUnbindMapper(val owner: PackageInstallHandler) : Function<Any, Completable> {
    override fun apply(o: Any): Completable {
        val group: Observable<Any> = o as GroupedObservable<Any, Any>
        // throttleLatest emits the first item at once, then at most the latest one per 10 seconds,
        // so a burst of five requests yields two bind attempts.
        return group.throttleLatest(10, TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.Schedulers.io())
            .flatMapCompletable(FlatMapUnbindMapper(owner))
    }
}
