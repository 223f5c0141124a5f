package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object FlattenListFunction : Function<List<Any?>, Observable<Any?>> {
        /**
         * Emits elements in list order, and an empty list completes at once without items.
         */
        override fun apply(t: List<Any?>): Observable<Any?> = Observable.fromIterable(t)
    }
