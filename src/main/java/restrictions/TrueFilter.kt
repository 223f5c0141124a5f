/*
 * Passes only true values, so any false Boolean is dropped from the stream.
 */
package restrictions

import io.reactivex.rxjava3.functions.Predicate

object TrueFilter : Predicate<Boolean> {

    override fun test(value: Boolean) = value
}
