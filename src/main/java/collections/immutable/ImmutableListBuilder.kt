/*
 * Declares a list whose add, remove, set and removeAll operations each return an
 * ImmutableListBuilder, so edits can be chained. builder() exposes a PersistentVectorBuilder from
 * the Compose runtime's bundled immutable-collections implementation.
 */
package collections.immutable

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder

public interface ImmutableListBuilder<E> : ImmutableList<E> {

    public fun removeAll(predicate: (E) -> Boolean): ImmutableListBuilder<E>

    public fun add(index: Int, element: E): ImmutableListBuilder<E>

    public fun add(element: E): ImmutableListBuilder<E>

    public fun addAll(elements: Collection<E>): ImmutableListBuilder<E>

    public fun builder(): PersistentVectorBuilder<E>

    public fun remove(element: E): ImmutableListBuilder<E>

    public fun removeAll(elements: Collection<E>): ImmutableListBuilder<E>

    public fun set(index: Int, element: E): ImmutableListBuilder<E>

    public fun removeAt(index: Int): ImmutableListBuilder<E>
}
