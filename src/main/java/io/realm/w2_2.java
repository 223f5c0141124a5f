/*
 * Walks an OsSet by index for a BaseRealm. e starts at -1, next() advances it before reading, and
 * subclasses override a() to convert elements.
 */
package io.realm;

import io.realm.internal.OsSet;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class w2_2<E> implements Iterator<E> {
    public final OsSet c;
    public final BaseRealm d;
    // index of the element returned last
    public int e = -1;

    public w2_2(OsSet set, BaseRealm baseRealm) {
        this.c = set;
        this.d = baseRealm;
    }

    public E a(int index) {
        //noinspection unchecked
        return (E) c.H(index);
    }

    @Override
    public final boolean hasNext() {
        return e + 1 < c.Y();
    }

    /**
     * The size is reread on every call. With size 2, a third next() makes e 2 and throws
     * NoSuchElementException.
     */
    @Override
    public final E next() {
        e++;
        long size = c.Y();
        if (e < size) {
            return a(e);
        } else {
            throw new NoSuchElementException("Cannot access index " + e + " when size is " +
                    size + ". Remember to check hasNext() before using next().");
        }
    }
}
