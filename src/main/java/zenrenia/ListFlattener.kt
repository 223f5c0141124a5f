/*
 * Stateless RxJava function turning a profile list into an Observable that emits each profile in
 * list order.
 */
package zenrenia

import app.action.ActionProfile
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ListFlattener : Function<List<ActionProfile>, Observable<ActionProfile>> {

    override fun apply(t: List<ActionProfile>): Observable<ActionProfile> = Observable.fromIterable(t)
}
