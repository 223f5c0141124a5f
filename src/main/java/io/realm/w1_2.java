/*
 * Builds a TableQuery call from RealmAny arguments by collecting each argument's a() handle in
 * order and passing them to j().
 */
package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class w1_2 {
    public static void a(TableQuery tableQuery, OsKeyPathMapping mapping, String baseClass, RealmAny... args) {
        long[] nativeArgs = new long[args.length];
        try {
            for (int i = 0; i < args.length; i++) {
                nativeArgs[i] = args[i].a();
            }
        } catch (IllegalStateException e) {
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
        }
        tableQuery.j(mapping, baseClass, nativeArgs);
    }
}
