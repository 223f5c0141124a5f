/*
 * Wraps a Boolean as a RealmAny value, and converts the stored value into a native value through
 * b.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

public final class RealmAnyBoolean extends RealmAnyBase {
    public RealmAnyBoolean(Object value, RealmAny.Type type) {
        super(value, type);
    }

    public RealmAnyBoolean(Serializable value, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(value, type, nativeRealmAny);
    }

    /**
     * Casts the stored value c to Boolean, so a non-Boolean value throws ClassCastException.
     */
    @Override
    public final NativeRealmAny b() {
        return new NativeRealmAny((Boolean)Boolean.class.cast(c));
    }
}
