/*
 * Provides the shared base for sets backed by a native OsSet: subclasses implement the
 * element-level and bulk operations, while this class holds the realm, the native set, the element
 * class and the registered observers. e runs a bulk operation between two native sets and
 * short-circuits when both sides wrap the same set. f checks element types before a bulk call, and
 * notifyChangeListeners passes a native change on to the observers that are still live.
 */
package io.realm;

import io.realm.internal.ObservableSet;
import io.realm.internal.ObserverPairList;
import io.realm.internal.OsCollectionChangeSet;
import io.realm.internal.OsSet;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class x2_2<E> implements ObservableSet {
    /**
     * Element class that f uses to accept or reject the members of an incoming collection.
     */
    public final Class<E> c;
    public final BaseRealm a;
    public final OsSet b;
    public final String d;
    /**
     * Observers registered on this set; notifyChangeListeners walks this list and prunes dead
     * entries.
     */
    public final ObserverPairList<ObservableSet.SetObserverPair<E>> e = new ObserverPairList<>();

    public abstract boolean a(E e);

    public abstract boolean b(Collection<? extends E> collection);

    public abstract boolean d(Object obj);

    public abstract boolean c(Collection<?> collection);

    public abstract boolean i(Object obj);

    public abstract boolean h(Collection<?> collection);

    public abstract boolean j(Collection<?> collection);

    public x2_2(BaseRealm baseRealm, OsSet osSet, Class<E> cls, String str) {
        this.a = baseRealm;
        this.b = osSet;
        this.c = cls;
        this.d = str;
    }

    /**
     * True only for a t2_2 whose c field reports B(); any other collection, null included, gives
     * false.
     */
    public static boolean g(Collection collection) {
        return (collection instanceof t2_2) && ((t2_2) collection).c.B();
    }

    public final boolean e(OsSet osSet, OsSet.ExternalCollectionOperation externalCollectionOperation) {
        // Compares the c fields of the two native sets; differing values mean two distinct sets,
        // so the operation is forwarded to a native call.
        if (this.b.c != osSet.c) {
            int ordinal = externalCollectionOperation.ordinal();
            if (ordinal == 0) {
                return this.b.C(osSet);
            }
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return this.b.p(osSet);
                }
                if (ordinal == 3) {
                    return this.b.I(osSet);
                }
                throw new IllegalStateException("Unexpected value: " + externalCollectionOperation);
            }
            return this.b.Z(osSet);
        } else {
            // Both sides wrap the same native set
            int ordinal = externalCollectionOperation.ordinal();
            // With both sides wrapping the same set, ordinals 0, 1 and 3 need no native call: 0
            // reports true, while 1 and 3 report false.
            if (ordinal == 0) {
                return true;
            }
            if (ordinal != 2) {
                if (ordinal == 1 || ordinal == 3) {
                    return false;
                }
                throw new IllegalStateException("Unexpected value: " + externalCollectionOperation);
            }
            // Ordinal 2 on the same set calls q() on it and reports true.
            this.b.q();
            return true;
        }
    }

    public final boolean f(Collection<?> collection) {
        // An empty collection passes without any element being inspected.
        if (collection.isEmpty()) {
            return true;
        }
        for (Object obj : collection) {
            // Null elements pass; with c set to String, the collection ["a", 1] fails at 1.
            if (obj != null && !this.c.isAssignableFrom(obj.getClass())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void notifyChangeListeners(long j) {
        // Dereferences b, so a null native set throws here before any observer runs.
        this.b.getClass();
        new OsCollectionChangeSet(j, false);
        // A zero change-set pointer means no observer is called.
        if (j != 0) {
            ObserverPairList<ObservableSet.SetObserverPair<E>> observers = this.e;
            CopyOnWriteArrayList pairs = observers.a;
            // CopyOnWriteArrayList iterates a snapshot, so removing a pair inside the loop does
            // not disturb the walk.
            for (ObserverPairList.ObserverPair pair : (CopyOnWriteArrayList<ObserverPairList.ObserverPair>) pairs) {
                // Stops as soon as the list's b flag is set, leaving later observers unnotified
                // for this change.
                if (observers.b) {
                    return;
                }
                Object observer = pair.a.get();
                // Pairs whose a.get() returns null are dropped from the list; pairs with c set are
                // kept but skipped.
                if (observer == null) {
                    pairs.remove(pair);
                } else if (!pair.c) {
                    v2_2 listener = (v2_2) ((ObservableSet.SetObserverPair) pair).b;
                    t2_2 set = (t2_2) observer;
                    listener.a();
                }
            }
        }
    }
}
