/*
 * Exposes a Realm map with Byte values, narrowing each stored Long with byteValue, so 300 reads
 * back as 44.
 */
package io.realm;

import io.realm.internal.OsMap;

public final class p_2<K> extends r0_2 {

    public p_2(BaseRealm baseRealm, u2_2 parentObject, OsMap osMap) {
        super(Byte.class, baseRealm, osMap, parentObject, RealmMapEntrySet.IteratorType.BYTE);
    }

    @Override
    public final Object f(Object obj) {
        return Byte.valueOf(((Long) obj).byteValue());
    }
}
