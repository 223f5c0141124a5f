/*
 * When the shared realm initializes, wraps it in a new Realm and passes that to the stored
 * transaction.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

public final class b_2 implements OsSharedRealm.InitializationCallback {

    public final BaseRealm b;
    public final Realm.Transaction a;

    public b_2(BaseRealm baseRealm, final Realm.Transaction transaction) {
        this.b = baseRealm;
        this.a = transaction;
    }

    @Override
    public final void onInit(OsSharedRealm sharedRealm) {
        final Realm realm = new Realm(sharedRealm);
        a.a(realm);
    }
}
