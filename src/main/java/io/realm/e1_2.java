package io.realm;

/**
 * Generic callback interface over K and V with one method, a(), which takes no arguments.
 */
public interface e1_2<K, V> {
    void a();
}
