/*
 * Passes a Boolean through unchanged, so filter keeps only true values.
 */
package pl.solberia.mimetec.feature.ixraria.domain.usecase

import io.reactivex.rxjava3.functions.Predicate

object BooleanTruePredicate : Predicate<Boolean> {
    override fun test(result: Boolean) = result
}
