package checks

/**
 * Comparisons of lists whose order does not matter, such as the sources a profile is stored with.
 */
object SerialChecks {
    /** True when both lists hold the same elements, in any order. */
    fun <T> containsSame(first: List<T>, second: List<T>): Boolean =
        first.size == second.size && first.containsAll(second) && second.containsAll(first)
}
