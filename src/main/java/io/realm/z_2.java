/*
 * Iterates an OsSet of Decimal128 values through the shared SetIterator.
 */
package io.realm;

import io.realm.internal.OsSet;

import org.bson.types.Decimal128;

public final class z_2 extends SetIterator<Decimal128> {
    public z_2(OsSet osSet, BaseRealm baseRealm) {
        super(osSet, baseRealm);
    }
}
