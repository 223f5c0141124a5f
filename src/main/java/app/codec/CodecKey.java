/*
 * Identifies one lookup in a chain of nested lookups, recording the class asked for, its
 * CodecRegistry and the key that asked for it. When a provider, given a key, asks that key for
 * another class, a walks up the chain. If the class is already being resolved there, it returns a
 * LazyCodec instead of recursing; otherwise it starts a child lookup through
 * CodecRegistry.getOrCreate.
 */
package app.codec;

import org.bson.codecs.a0_2;

public final class CodecKey<T> implements uc.b_2 {
    /**
     * Null for a key that the registry creates directly.
     */
    public final CodecKey<?> parent;
    public final Class<T> type;
    public final CodecRegistry registry;

    public CodecKey(CodecRegistry registry, Class<T> type) {
        this.type = type;
        this.parent = null;
        this.registry = registry;
    }

    @Override
    public <U> a0_2<U> a(Class<U> clazz) {
        // A type that is already being resolved further up the chain gets a lazy codec to break the cycle
        boolean repeatedType = false;
        CodecKey<?> curr = this;
        while (curr != null) {
            if (curr.type.equals(clazz)) {
                repeatedType = true;
                break;
            }
            curr = curr.parent;
        }
        // For example, resolving A asks for B, and B's lookup asks for A: the chain B then A
        // already holds A, so a LazyCodec is returned.
        if (repeatedType) {
            return new LazyCodec<>(clazz, registry);
        }
        return registry.<U>getOrCreate(new CodecKey<>(this, clazz));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CodecKey<?> codecKey = (CodecKey<?>) o;

        if (!type.equals(codecKey.type)) return false;
        // Parents are compared recursively, so two keys are equal only if their whole chains
        // match.
        if (parent != null ? !parent.equals(codecKey.parent) : codecKey.parent != null)
            return false;
        return registry.equals(codecKey.registry);

    }

    @Override
    public int hashCode() {
        int result = parent != null ? parent.hashCode() : 0;
        result = 31 * result + registry.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    /**
     * parent must be non-null, since its registry is read here; the child shares that registry.
     */
    public CodecKey(CodecKey<?> parent, Class<T> type) {
        this.parent = parent;
        this.type = type;
        this.registry = parent.registry;
    }
}
