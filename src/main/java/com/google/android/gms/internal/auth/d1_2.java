package com.google.android.gms.internal.auth;

import io.realm.internal.OsList;

/**
 * An app helper (R8 outlined it into this package name; it is not part of the library): one step
 * of a Realm proxy's loop that writes a list's items in place.
 */
public final class d1_2 {

    /** Points row {@code index} of the list at {@code rowKey} and returns {@code i + step}. */
    public static int b(Long rowKey, OsList list, int index, int i, int step) {
        list.setRow(index, rowKey);
        return i + step;
    }
}
