/*
 * A predicate that passes a Boolean through unchanged.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.functions.Predicate

object NonNullBooleanPredicate : Predicate<Boolean> {
    override fun test(t: Boolean): Boolean {
        return t
    }
}
