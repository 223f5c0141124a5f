/*
 * Tag whose equality ignores identity: any two EmptyTag instances are equal and share hash code
 * 37, so equals and hashCode stay consistent for hash-based collections.
 */
package app.threadlocal;

import io.reactivex.BackpressureStrategy;

import java.util.IdentityHashMap;

/**
 * Stateless tag; all instances are equal.
 */
public final class EmptyTag implements Tag {

    static {
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyTag;
    }

    @Override
    public final int hashCode() {
        return 37;
    }

    public static final class IdentityHolder<K> {

        public IdentityHolder() {
            new IdentityHashMap<>();
        }
    }
}
