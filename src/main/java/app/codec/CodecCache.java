/*
 * Holds the map in which CodecRegistry caches, per class, an Option of its lookup result.
 */
package app.codec;

import java.util.concurrent.ConcurrentHashMap;

public final class CodecCache {
    public final ConcurrentHashMap codecs = new ConcurrentHashMap();
}
