package admin

import io.reactivex.rxjava3.functions.Predicate as p_2

class ListContainsFilter<T : Any>(private val value: String) : p_2<T> {
    /**
     * Unchecked cast: a value that is not a List throws ClassCastException.
     */
    private val Any?.list: List<String> get() = this as List<String>

    override fun test(policy: T): Boolean {
        return policy.list.contains(value)
    }
}
