// Stand-in for the Realm database's DynamicRealm: the string-named API that migrations use, over the in-memory
// store's schema and its dynamic rows. The store starts empty at its configuration's schema version.
package io.realm;

import io.realm.exceptions.RealmException;

public class DynamicRealm extends BaseRealm {

    private DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(configuration);
    }

    public RealmSchema getSchema() {
        checkIfValid();
        return store.schema;
    }

    public DynamicRealmObject createObject(String className) {
        RealmObjectSchema schema = schemaOf(className);
        if (schema.getPrimaryKey() != null) {
            throw new RealmException("'" + className + "' has a primary key, use 'createObject(String, Object)' instead.");
        }
        DynamicRealmObject object = new DynamicRealmObject(className);
        store.addDynamic(object);
        return object;
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        RealmObjectSchema schema = schemaOf(className);
        String primaryKey = schema.getPrimaryKey();
        if (primaryKey == null) {
            throw new RealmException("'" + className + "' does not have a primary key defined.");
        }
        for (DynamicRealmObject row : store.dynamicRows(className)) {
            if (java.util.Objects.equals(row.get(primaryKey), primaryKeyValue)) {
                throw new RealmException("Primary key value already exists: " + primaryKeyValue + " ('" + className + "')");
            }
        }
        DynamicRealmObject object = new DynamicRealmObject(className);
        object.put(primaryKey, primaryKeyValue);
        store.addDynamic(object);
        return object;
    }

    private RealmObjectSchema schemaOf(String className) {
        checkIfValid();
        store.checkWrite();
        RealmObjectSchema schema = store.schema.get(className);
        if (schema == null) {
            throw new RealmException("Class '" + className + "' does not exist.");
        }
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkIfValid();
        return new RealmQuery<>(store, () -> store.dynamicRows(className));
    }
}
