package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.functions.Predicate

object NonEmptyListPredicate : Predicate<Any> {
    /**
     * Passes only non-empty lists; a non-List input throws ClassCastException.
     */
    override fun test(messages: Any): Boolean = !(messages as List<*>).isEmpty()
}
