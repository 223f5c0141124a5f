/*
 * Declares a read-only List type. Its nested ImmutableSubList is a view that stores only a start
 * offset and a length and reads through to the source list on each get.
 */
package collections.immutable

import collections.internal.ListChecks
import kotlin.collections.AbstractList

public interface ImmutableList<out E> : List<E> {

    public class ImmutableSubList<out E>(
        private val source: ImmutableList<E>,
        private val fromIndex: Int,
        toIndex: Int
    ) : AbstractList<E>(), ImmutableList<E> {

        init {
            ListChecks.checkRangeIndexes(fromIndex, toIndex, source.size)
        }

        override val size: Int = toIndex - fromIndex

        override fun get(index: Int): E {
            ListChecks.checkElementIndex(index, size)
            return source[fromIndex + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            ListChecks.checkRangeIndexes(fromIndex, toIndex, size)
            // Offsets compose. For example, subList(1, 3) on a view that starts at source index 4
            // wraps the source directly over indexes 5 and 6, rather than nesting views.
            return ImmutableSubList(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
        }
    }
}
