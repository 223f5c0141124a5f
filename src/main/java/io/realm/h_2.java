/*
 * Holds a byte-array value for RealmAny: b() hands the array in the inherited field c to a new
 * NativeRealmAny, and equals compares contents.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;
import java.util.Arrays;

public final class h_2 extends r1_2 {

    @Override
    public final NativeRealmAny b() {

        byte[] array = byte[].class.cast(this.c);
        return new NativeRealmAny(array);
    }

    @Override
    public final boolean equals(Object otherAny) {

        if (otherAny == null || (!h_2.class.equals(otherAny.getClass()))) {
            return false;
        }

        // Arrays.equals compares element by element, so distinct arrays with the same bytes are
        // equal.
        return Arrays.equals(byte[].class.cast(this.c), byte[].class.cast(((x1_2) otherAny).e(byte[].class)));
    }

    public h_2(Serializable value, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(value, type, nativeRealmAny);
    }
}
