package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.functions.Predicate

object NonEmptyListPredicate : Predicate<List<Any>> {
    /**
     * Lets only lists with at least one element pass downstream.
     */
    override fun test(list: List<Any>): Boolean = list.isNotEmpty()
}
