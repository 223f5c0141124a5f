/*
 * Applies set operations for Float elements to the OsSet b. Single elements are cast and passed on
 * directly, while whole collections are converted once and handed to b.r together with the
 * operation to perform.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public final class n0_2 extends x2_2 {

    public n0_2(a_2 realm, OsSet osSet, Class clazz, String className) {
        super(realm, osSet, clazz, className);
    }

    @Override
    public final boolean a(Object element) {
        // The cast admits only Float or null: a Double such as 1.0 throws ClassCastException,
        // unlike the float list in m0_2, which converts any Number.
        Float f = (Float) element;
        return b.d(f);
    }

    @Override
    public final boolean d(Object element) {
        // A null element is passed on as is.
        Float f = null;
        if (element != null) {
            f = (Float) element;
        }
        return b.u(f);
    }

    @Override
    public final boolean i(Object element) {
        return b.M((Float) element);
    }

    @Override
    public final boolean c(Collection collection) {
        // Converting the collection into one native collection makes the whole check a single call
        // to b.r; the other bulk methods differ only in the operation they name.
        NativeRealmAnyCollection nativeAnyCollection = NativeRealmAnyCollection.g(collection);
        return b.r(nativeAnyCollection, OsSet.ExternalCollectionOperation.CONTAINS_ALL);
    }

    @Override
    public final boolean b(Collection collection) {
        NativeRealmAnyCollection nativeAnyCollection = NativeRealmAnyCollection.g(collection);
        return b.r(nativeAnyCollection, OsSet.ExternalCollectionOperation.ADD_ALL);
    }

    @Override
    public final boolean j(Collection collection) {
        NativeRealmAnyCollection nativeAnyCollection = NativeRealmAnyCollection.g(collection);
        return b.r(nativeAnyCollection, OsSet.ExternalCollectionOperation.RETAIN_ALL);
    }

    @Override
    public final boolean h(Collection collection) {
        NativeRealmAnyCollection nativeAnyCollection = NativeRealmAnyCollection.g(collection);
        return b.r(nativeAnyCollection, OsSet.ExternalCollectionOperation.REMOVE_ALL);
    }
}
