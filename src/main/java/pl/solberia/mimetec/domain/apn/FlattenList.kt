package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import apn.profile.ApnProfileDto

object FlattenList : Function<Any, Observable<Long>> {
    /**
     * Emits the ids in list order; an empty list completes at once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(ids: Any): Observable<Long> =
        Observable.fromIterable(ids as List<Long>)
}
