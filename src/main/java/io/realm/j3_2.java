/*
 * Binds w2_2 to UUID elements, forwarding both constructor arguments unchanged.
 */
package io.realm;

import io.realm.internal.OsSet;

import java.util.UUID;

public final class j3_2 extends w2_2<UUID> {
    public j3_2(OsSet set, a_2 realm) {
        super(set, realm);
    }
}
