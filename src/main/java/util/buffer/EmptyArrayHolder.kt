/*
 * Holds one nullable element array; EMPTY is a shared instance preset to length zero.
 */
package util.buffer

class EmptyArrayHolder<E> {
    @JvmField
    var elements: Array<Any?>? = null

    companion object {
        @JvmField
        val EMPTY: EmptyArrayHolder<Any> = EmptyArrayHolder<Any>().also { it.elements = arrayOfNulls(0) }
    }
}
