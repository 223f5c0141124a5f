/*
 * Emits each notification of a list in order, one by one; an empty list completes without items.
 */
package notification2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal object ListFlattener : Function<List<Notification2>, Observable<Notification2>> {
    override fun apply(param: List<Notification2>): Observable<Notification2> {
        return Observable.fromIterable(param)
    }
}
