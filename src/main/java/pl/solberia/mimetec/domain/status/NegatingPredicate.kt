/*
 * Inverts a Boolean, so a filter passes only false values.
 */
package pl.solberia.mimetec.domain.status

import io.reactivex.rxjava3.functions.Predicate

object NegatingPredicate : Predicate<Boolean> {
    override fun test(t: Boolean): Boolean = !t
}
