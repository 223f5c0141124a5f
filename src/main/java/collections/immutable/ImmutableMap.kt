/*
 * Read-only Map whose builder() yields a MutableMap that build() turns back into an ImmutableMap.
 */
package collections.immutable

public interface ImmutableMap<K, V> : Map<K, V> {

    public fun builder(): ImmutableMapBuilder<K, V>

    public interface ImmutableMapBuilder<K, V> : MutableMap<K, V> {

        public fun build(): ImmutableMap<K, V>
    }
}
