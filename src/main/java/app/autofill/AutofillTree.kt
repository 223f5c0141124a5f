/*
 * Keeps children in an insertion-ordered map whose keys and values may be any objects, null
 * included.
 */
package app.autofill

class AutofillTree {
    val children = LinkedHashMap<Any?, Any?>()
}
