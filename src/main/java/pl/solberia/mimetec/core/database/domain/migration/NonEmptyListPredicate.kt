/*
 * Lets only non-empty lists through; a null or non-list fails the cast.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.functions.Predicate

object NonEmptyListPredicate : Predicate<Any?> {
    override fun test(list: Any?): Boolean = (list as List<*>).isNotEmpty()
}
