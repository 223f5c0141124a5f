/*
 * Set of Boolean values over an OsSet; the constructor only hands both arguments on to w2_2.
 */
package io.realm;

import io.realm.internal.OsSet;

public final class m_2 extends w2_2<Boolean> {

    public m_2(OsSet osSet, a_2 realm) {
        super(osSet, realm);
    }
}
