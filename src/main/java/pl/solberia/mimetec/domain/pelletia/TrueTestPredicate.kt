/*
 * Passes a Boolean through unchanged, so a filter keeps only true values.
 */
package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.functions.Predicate

object TrueTestPredicate : Predicate<Boolean> {

    override fun test(b: Boolean): Boolean = b
}
