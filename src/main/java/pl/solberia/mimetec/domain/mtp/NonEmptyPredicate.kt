/*
 * Accepts a config only when its values are neither null nor empty.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.functions.Predicate
import profile.ReactionConfigWithValues

object NonEmptyPredicate : Predicate<ReactionConfigWithValues> {
    override fun test(it: ReactionConfigWithValues) = it.values.isNullOrEmpty().not()
}
