/*
 * Turns a native RealmAny value into a typed Java wrapper. The static factory c reads the native
 * type, extracts the value with the matching accessor and builds the wrapper subclass for it,
 * keeping the native handle alongside, while object values are resolved against the realm's
 * schema. Subclasses supply b to produce a native value and e to return the held value as a
 * requested class.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

public abstract class x1_2 {
    /**
     * The RealmAny type this wrapper holds; d reports its Java class from this value's c field.
     */
    public final RealmAny.Type b;
    /**
     * Native handle; only the two-argument constructor sets it, so the one-argument form leaves it
     * null.
     */
    public NativeRealmAny a;

    public x1_2(RealmAny.Type type) {
        this.b = type;
    }

    public x1_2(RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        this.b = type;
        this.a = nativeRealmAny;
    }

    public abstract NativeRealmAny b();

    public abstract <T> T e(Class<T> cls);

    /**
     * Does nothing here; subclasses may override it to act on a realm.
     */
    public void a(BaseRealm baseRealm) {
    }

    public Class<?> d() {
        return this.b.c;
    }

    public static x1_2 c(BaseRealm baseRealm, NativeRealmAny nativeRealmAny) {
        RealmAny.Type type = nativeRealmAny.getType();

        // Dispatches on the enum's declaration position, so the case numbers follow the order of
        // the RealmAny.Type constants: 0 reads asLong, 9 handles objects and 11 the null type.
        switch (type.ordinal()) {
            case 0:
                return new v0(Long.valueOf(nativeRealmAny.asLong()), RealmAny.Type.INTEGER, nativeRealmAny);
            case 1:
                return new l_2(Boolean.valueOf(nativeRealmAny.asBoolean()), RealmAny.Type.BOOLEAN, nativeRealmAny);
            case 2:
                return new d3_2(nativeRealmAny.asString(), RealmAny.Type.STRING, nativeRealmAny);
            case 3:
                return new h_2(nativeRealmAny.asBinary(), RealmAny.Type.BINARY, nativeRealmAny);
            case 4:
                return new u_2(nativeRealmAny.asDate(), RealmAny.Type.DATE, nativeRealmAny);
            case 5:
                return new o0_2(nativeRealmAny.asFloat(), RealmAny.Type.FLOAT, nativeRealmAny);
            case 6:
                return new e0_2(nativeRealmAny.asDouble(), RealmAny.Type.DOUBLE, nativeRealmAny);
            case 7:
                return new y_2(nativeRealmAny.asDecimal128(), RealmAny.Type.DECIMAL128, nativeRealmAny);
            case 8:
                return new m1_2(nativeRealmAny.asObjectId(), RealmAny.Type.OBJECT_ID, nativeRealmAny);
            case 9:
                // Only a Realm gets a typed model object; a RealmException while resolving the
                // model class drops to the dynamic form below, as does any other BaseRealm.
                if (baseRealm instanceof Realm) {
                    try {
                        Class modelClass = nativeRealmAny.getModelClass(baseRealm.n, baseRealm.e.j);
                        return new k2_2(baseRealm, nativeRealmAny, modelClass);
                    } catch (RealmException unused) {
                        // falls back to a dynamic object below
                    }
                }
                // Looks the row up by its table name and row key as a DynamicRealmObject, which
                // needs no generated model class.
                return new h0_2(baseRealm.o(DynamicRealmObject.class, Table.j(nativeRealmAny.getRealmModelTableName(baseRealm.n)), nativeRealmAny.getRealmModelRowKey()));
            case 10:
                return new i3_2(nativeRealmAny.asUUID(), RealmAny.Type.UUID, nativeRealmAny);
            case 11:
                return new i1_2(RealmAny.Type.NULL, nativeRealmAny);
            default:
                // Any type without a case here is reported as a failed cast.
                throw new ClassCastException("Couldn't cast to " + type);
        }
    }
}
