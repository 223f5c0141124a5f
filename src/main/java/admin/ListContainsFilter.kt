/*
 * Keeps an item only when, cast to a list of strings, it contains the given value; a non-list item
 * makes the cast throw.
 */
package admin

import io.reactivex.rxjava3.functions.Predicate

class ListContainsFilter<T : Any>(private val value: String) : Predicate<T> {
    private val Any?.list: List<String> get() = this as List<String>

    override fun test(policy: T): Boolean {
        return policy.list.contains(value)
    }
}
