/*
 * Maps each change signal to a Completable that reads the global adb setting, converts it to a
 * Status and runs the status handler. Any error in that chain ends as normal completion, so it
 * never reaches the outer stream.
 */
package pl.solberia.mimetec.app.contentobserver

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function

class AdbSyncMapper(
    private val adbObserver: AdbObserver
) : Function<Any, CompletableSource> {
    override fun apply(value: Any): CompletableSource =
        io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(
            Maybe.fromCallable(ObserverCallable(0, adbObserver))
                .map(StatusIntMapper)
                .flatMapCompletable(StatusCompletionMapper(adbObserver))
        , io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
}
