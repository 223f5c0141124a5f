/*
 * Views an OsMap whose values come back as Long as a map of Integer values; f narrows each with
 * intValue, so 4294967297L reads as 1.
 */
package io.realm;

import io.realm.internal.OsMap;

public final class x0_2<K> extends r0_2 {
    @Override
    public final Object f(Object obj) {
        return Integer.valueOf(((Long) obj).intValue());
    }

    public x0_2(BaseRealm baseRealm, u2_2 typeSelector, OsMap osMap) {
        super(Integer.class, baseRealm, osMap, typeSelector, RealmMapEntrySet.IteratorType.INTEGER);
    }
}
