/*
 * Collection interface whose remove takes any value and whose add takes a Recomposer.c_2, each
 * returning a PersistentSetImpl.
 */
package collections.immutable

import androidx.compose.runtime.Recomposer
import collections.persistent.PersistentSetImpl

public interface ImmutableSet<E> : ImmutableCollection<E> {

    public fun remove(element: Any?): PersistentSetImpl<*>

    public fun add(element: Recomposer.c_2): PersistentSetImpl<*>
}
