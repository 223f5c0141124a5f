/*
 * Date-typed w2_2 that passes an OsSet and BaseRealm to its superclass.
 */
package io.realm;

import io.realm.internal.OsSet;

import java.util.Date;

public final class v_2 extends w2_2<Date> {
    public v_2(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }
}
