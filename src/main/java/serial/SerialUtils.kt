package serial

/**
 * Comparison of serial lists such as a network's DNS servers.
 */
object SerialUtils {
    /** The same entries, in any order. */
    @JvmStatic
    fun isEqual(first: List<String>, second: List<String>): Boolean =
        first.size == second.size && first.toSet() == second.toSet()
}
