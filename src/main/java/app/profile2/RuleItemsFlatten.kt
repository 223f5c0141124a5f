/*
 * Flattens a CountryCode into an Observable that emits each entry of its codes in order.
 */
package app.profile2

import app.connectivity4.CountryCode
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object RuleItemsFlatten : Function<CountryCode, Observable<*>> {
    override fun apply(item: CountryCode): Observable<*> = Observable.fromIterable(item.codes)
}
