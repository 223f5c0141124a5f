/*
 * Iterates an OsSet of integers. A null element stays null; any other element is a Long narrowed
 * to int.
 */
package io.realm;

import io.realm.internal.OsSet;

public final class w0_2 extends w2_2<Integer> {

    public w0_2(OsSet set, BaseRealm baseRealm) {
        super(set, baseRealm);
    }

    @Override
    public final Integer a(int index) {
        Object element = c.H(index);
        if (element == null) {
            return null;
        }
        //noinspection ConstantConditions
        return ((Long) element).intValue();
    }
}
