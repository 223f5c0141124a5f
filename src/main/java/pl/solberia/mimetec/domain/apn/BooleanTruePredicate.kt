/*
 * Passes only values that are true. A non-Boolean value throws ClassCastException.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.functions.Predicate

object BooleanTruePredicate : Predicate<Any> {
    override fun test(
        it: Any
    ): Boolean {
        return (it as Boolean)
    }
}
