package app.sync3

import app.session.GsonResultEnvelope as SessionItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ArrayToObservable : Function<Array<SessionItem>, Observable<SessionItem>> {

    /**
     * Emits items in array order; an empty array just completes.
     */
    override fun apply(t: Array<SessionItem>): Observable<SessionItem> =
        Observable.fromArray(*t)
}
