/*
 * Holds an ObjectId value for RealmAny and turns it into a NativeRealmAny on request.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

import org.bson.types.ObjectId;

public final class m1_2 extends r1_2 {
    public m1_2(Serializable value, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(value, type, nativeRealmAny);
    }

    @Override
    public final NativeRealmAny b() {
        // Class.cast throws ClassCastException if c is not an ObjectId.
        return new NativeRealmAny((ObjectId) ObjectId.class.cast(c));
    }
}
