package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

public final class e0_2 extends r1_2 {

    public e0_2(Serializable value, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(value, type, nativeRealmAny);
    }

    @Override
    public final NativeRealmAny b() {
        return new NativeRealmAny(Double.class.cast(c));
    }
}
