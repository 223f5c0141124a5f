/*
 * A Date-typed set that passes each single-element operation to the OsSet in field b, with the
 * argument cast to Date. Each bulk operation goes to b.r with the collection converted by
 * NativeRealmAnyCollection.d and an ExternalCollectionOperation that names the action.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;
import java.util.Date;

public final class t_2 extends x2_2 {

    public t_2(BaseRealm baseRealm, OsSet osSet, Class clz, String className) {
        super(baseRealm, osSet, clz, className);
    }

    @Override
    public final boolean a(Object object) {
        // A non-Date argument makes the cast throw ClassCastException before the set is touched.
        return b.i((Date) object);
    }

    @Override
    public final boolean b(Collection collection) {
        // The returned boolean is whatever b.r reports for the ADD_ALL operation.
        return b.r(
                NativeRealmAnyCollection.d(collection),
                OsSet.ExternalCollectionOperation.ADD_ALL);
    }

    @Override
    public final boolean c(Collection collection) {
        return b.r(
                NativeRealmAnyCollection.d(collection),
                OsSet.ExternalCollectionOperation.CONTAINS_ALL);
    }

    @Override
    public final boolean d(Object object) {
        return b.x((Date) object);
    }

    @Override
    public final boolean h(Collection collection) {
        return b.r(
                NativeRealmAnyCollection.d(collection),
                OsSet.ExternalCollectionOperation.REMOVE_ALL);
    }

    @Override
    public final boolean i(Object object) {
        return b.R((Date) object);
    }

    @Override
    public final boolean j(Collection collection) {
        return b.r(
                NativeRealmAnyCollection.d(collection),
                OsSet.ExternalCollectionOperation.RETAIN_ALL);
    }
}
