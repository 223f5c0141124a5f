package pl.solberia.mimetec.domain.communication.connection

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/** Flattens a list into an observable of its elements. */
object ListFlattener : Function<Any, Observable<Any>> {
    /**
     * The input must be a List, or the cast throws ClassCastException.
     */
    override fun apply(t: Any): Observable<Any> = Observable.fromIterable(t as List<Any>)
}
