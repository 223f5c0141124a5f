// Stand-in for the Realm database's RealmSchema: the classes of the in-memory store's dynamic schema, by name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RealmSchema {
    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public synchronized RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public synchronized boolean contains(String className) {
        return classes.containsKey(className);
    }

    public synchronized Set<RealmObjectSchema> getAll() {
        return new LinkedHashSet<>(classes.values());
    }

    public synchronized RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(store, className);
        classes.put(className, schema);
        return schema;
    }

    public synchronized void remove(String className) {
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("Class does not exist: " + className);
        }
        store.removeDynamic(className);
    }

    public synchronized RealmObjectSchema rename(String oldClassName, String newClassName) {
        if (classes.containsKey(newClassName)) {
            throw new IllegalArgumentException("Class already exists: " + newClassName);
        }
        RealmObjectSchema schema = classes.remove(oldClassName);
        if (schema == null) {
            throw new IllegalArgumentException("Class does not exist: " + oldClassName);
        }
        schema.setClassName(newClassName);
        classes.put(newClassName, schema);
        store.renameDynamic(oldClassName, newClassName);
        return schema;
    }
}
