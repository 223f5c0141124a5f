/*
 * Handles model-object values of a dictionary backed by a native OsMap, extending u2_2: values are
 * stored as object keys and turned back into objects of the class held in d through BaseRealm.get.
 */
package io.realm;

import io.realm.internal.OsMap;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

public final class y0_2<K, V extends RealmModel> extends u2_2 {
    public y0_2(BaseRealm baseRealm, OsMap osMap, Class cls) {
        super(baseRealm, osMap, cls);
    }

    @Override
    public final Object b(BaseRealm baseRealm, long j) {
        return baseRealm.get(this.d, null, j);
    }

    /**
     * Stores a model value under key obj. A null value is stored as null, an embedded class goes
     * through osMap.f and q_2.f, and any other object is stored by its object key after being
     * replaced by q_2.c when q_2.a returns true. The key that osMap.k returns before the write
     * decides the result: -1 gives null, and anything else gives the object fetched with that key.
     */
    @Override
    public final Object e(BaseRealm baseRealm, OsMap osMap, Object obj, Object obj2) {
        RealmModel v = (RealmModel) obj2;
        long keyRowIndex = osMap.k(obj);
        Class<V> cls = this.d;
        if (v == null) {
            osMap.m(obj, null);
        } else {
            if (baseRealm.getSchema().getSchemaForClass(cls).table.isEmbedded()) {
                long valueRowIndex = osMap.f(obj);
                q_2.f((Realm) baseRealm, v, valueRowIndex);
            } else {
                Object toInsert = v;
                if (q_2.a(baseRealm, v, cls.getSimpleName(), "dictionary")) {
                    toInsert = q_2.c(baseRealm, v);
                }
                osMap.o(((RealmObjectProxy) toInsert).realmGet$proxyState().row.getObjectKey(), obj);
            }
        }
        if (keyRowIndex != -1) {
            return baseRealm.get(cls, keyRowIndex, new ArrayList<>());
        }
        return null;
    }

    @Override
    public final Map.Entry a(BaseRealm baseRealm, long j, Object obj) {
        return new AbstractMap.SimpleImmutableEntry<>(obj, baseRealm.get(this.d, null, j));
    }
}
