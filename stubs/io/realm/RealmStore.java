// Part of the stand-in for the Realm database (io.realm:realm-android-library, whose native core cannot load
// under Robolectric): the in-memory store behind one configuration name, kept while the process lives. Objects
// are the app's model classes, read and written by reflection; stored (managed) objects are the instances kept here.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Object NO_PRIMARY_KEY = new Object();
    private static final Map<Class<?>, Object> PRIMARY_KEYS = new ConcurrentHashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    final RealmSchema schema = new RealmSchema(this);
    private final Map<Class<?>, CopyOnWriteArrayList<Object>> tables = new ConcurrentHashMap<>();
    private final Map<String, CopyOnWriteArrayList<DynamicRealmObject>> dynamicRows = new ConcurrentHashMap<>();
    private final Set<Object> managed = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    private volatile long schemaVersion;
    /** The configuration that opened this store first; a DynamicRealmObject's realm is opened on it. */
    RealmConfiguration configuration;

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    static RealmStore of(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getRealmFileName());
            if (store == null) {
                store = new RealmStore(configuration.getSchemaVersion());
                store.configuration = configuration;
                STORES.put(configuration.getRealmFileName(), store);
            } else if (configuration.getSchemaVersion() > store.schemaVersion) {
                store.schemaVersion = configuration.getSchemaVersion();
            }
            return store;
        }
    }

    static boolean delete(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.remove(configuration.getRealmFileName());
            if (store != null) {
                store.clearAll();
            }
            return true;
        }
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    /** Writes are only allowed while this thread holds the store's transaction. */
    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    boolean isManaged(Object object) {
        return managed.contains(object);
    }

    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<E> clazz) {
        List<Object> table = tables.get(clazz);
        return table == null ? Collections.emptyList() : (List<E>) (List<?>) table;
    }

    List<DynamicRealmObject> dynamicRows(String className) {
        return dynamicRows.computeIfAbsent(className, name -> new CopyOnWriteArrayList<>());
    }

    /** Stores a copy of an unmanaged object (and of the objects it links) and returns the stored instance. */
    Object put(Object object, boolean update, IdentityHashMap<Object, Object> done) {
        if (object == null || isManaged(object)) {
            return object;
        }
        Object prior = done.get(object);
        if (prior != null) {
            return prior;
        }
        Class<?> clazz = object.getClass();
        Field primaryKey = primaryKey(clazz);
        Object existing = null;
        if (primaryKey != null) {
            Object key = read(primaryKey, object);
            for (Object row : rows(clazz)) {
                if (Objects.equals(read(primaryKey, row), key)) {
                    existing = row;
                    break;
                }
            }
            if (existing != null && !update) {
                throw new RealmException("Primary key value already exists: " + key + " ('" + clazz.getSimpleName() + "')");
            }
        }
        Object target = existing != null ? existing : newInstance(clazz);
        done.put(object, target);
        for (Field field : fields(clazz)) {
            write(field, target, storedValue(read(field, object), update, done));
        }
        if (existing == null) {
            tables.computeIfAbsent(clazz, key -> new CopyOnWriteArrayList<>()).add(target);
            managed.add(target);
            if (target instanceof RealmObject) {
                ((RealmObject) target).realmStore = this;
            }
        }
        return target;
    }

    private Object storedValue(Object value, boolean update, IdentityHashMap<Object, Object> done) {
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(item instanceof RealmModel && !(item instanceof DynamicRealmObject) ? put(item, update, done) : item);
            }
            return list;
        }
        if (value instanceof RealmModel && !(value instanceof DynamicRealmObject)) {
            return put(value, update, done);
        }
        return value;
    }

    void addDynamic(DynamicRealmObject object) {
        dynamicRows(object.getType()).add(object);
        managed.add(object);
        object.realmStore = this;
    }

    /** A detached copy of a stored object and of the objects it links. */
    Object detach(Object object, IdentityHashMap<Object, Object> done) {
        if (object == null) {
            return null;
        }
        Object prior = done.get(object);
        if (prior != null) {
            return prior;
        }
        Class<?> clazz = object.getClass();
        Object copy = newInstance(clazz);
        done.put(object, copy);
        for (Field field : fields(clazz)) {
            Object value = read(field, object);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmModel ? detach(item, done) : item);
                }
                value = list;
            } else if (value instanceof RealmModel) {
                value = detach(value, done);
            }
            write(field, copy, value);
        }
        return copy;
    }

    void remove(Object object) {
        checkWrite();
        if (object instanceof DynamicRealmObject) {
            List<DynamicRealmObject> rows = dynamicRows.get(((DynamicRealmObject) object).getType());
            if (rows != null) {
                rows.removeIf(row -> row == object);
            }
        } else {
            List<Object> table = tables.get(object.getClass());
            if (table != null) {
                table.removeIf(row -> row == object);
            }
        }
        managed.remove(object);
        if (object instanceof RealmObject) {
            ((RealmObject) object).realmStore = null;
        }
    }

    void clear(Class<?> clazz) {
        checkWrite();
        List<Object> table = tables.remove(clazz);
        if (table != null) {
            for (Object row : table) {
                forget(row);
            }
        }
    }

    void clearAll() {
        for (List<Object> table : tables.values()) {
            for (Object row : table) {
                forget(row);
            }
        }
        for (List<DynamicRealmObject> rows : dynamicRows.values()) {
            for (DynamicRealmObject row : rows) {
                forget(row);
            }
        }
        tables.clear();
        dynamicRows.clear();
    }

    private void forget(Object row) {
        managed.remove(row);
        if (row instanceof RealmObject) {
            ((RealmObject) row).realmStore = null;
        }
    }

    void renameDynamic(String oldName, String newName) {
        CopyOnWriteArrayList<DynamicRealmObject> rows = dynamicRows.remove(oldName);
        if (rows != null) {
            for (DynamicRealmObject row : rows) {
                row.setType(newName);
            }
            dynamicRows.put(newName, rows);
        }
    }

    void removeDynamic(String className) {
        List<DynamicRealmObject> rows = dynamicRows.remove(className);
        if (rows != null) {
            for (DynamicRealmObject row : rows) {
                forget(row);
            }
        }
    }

    /** What a transaction restores when it is cancelled: the rows each table held when it began. */
    Object snapshot() {
        Map<Object, List<Object>> snapshot = new HashMap<>();
        for (Map.Entry<Class<?>, CopyOnWriteArrayList<Object>> entry : tables.entrySet()) {
            snapshot.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        for (Map.Entry<String, CopyOnWriteArrayList<DynamicRealmObject>> entry : dynamicRows.entrySet()) {
            snapshot.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return snapshot;
    }

    @SuppressWarnings("unchecked")
    void restore(Object snapshot) {
        Map<Object, List<Object>> rows = (Map<Object, List<Object>>) snapshot;
        Set<Object> kept = Collections.newSetFromMap(new IdentityHashMap<>());
        for (List<Object> list : rows.values()) {
            kept.addAll(list);
        }
        synchronized (managed) {
            for (Object row : new ArrayList<>(managed)) {
                if (!kept.contains(row)) {
                    forget(row);
                }
            }
        }
        tables.clear();
        dynamicRows.clear();
        for (Map.Entry<Object, List<Object>> entry : rows.entrySet()) {
            for (Object row : entry.getValue()) {
                managed.add(row);
                if (row instanceof RealmObject) {
                    ((RealmObject) row).realmStore = this;
                }
            }
            if (entry.getKey() instanceof Class) {
                tables.put((Class<?>) entry.getKey(), new CopyOnWriteArrayList<>(entry.getValue()));
            } else {
                CopyOnWriteArrayList<DynamicRealmObject> list = new CopyOnWriteArrayList<>();
                for (Object row : entry.getValue()) {
                    list.add((DynamicRealmObject) row);
                }
                dynamicRows.put((String) entry.getKey(), list);
            }
        }
    }

    // Reflection over the model classes.

    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, key -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = key; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        Object key = PRIMARY_KEYS.computeIfAbsent(clazz, c -> {
            for (Field field : fields(c)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
            return NO_PRIMARY_KEY;
        });
        return key == NO_PRIMARY_KEY ? null : (Field) key;
    }

    /** The value at a field name or a dotted path of links ("link.field"); null where a link is null. */
    static Object value(Object row, String path) {
        Object current = row;
        for (String name : path.split("\\.")) {
            if (current == null) {
                return null;
            }
            if (current instanceof DynamicRealmObject) {
                current = ((DynamicRealmObject) current).get(name);
            } else {
                current = read(field(current.getClass(), name), current);
            }
        }
        return current;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read field '" + field.getName() + "': " + e.getMessage());
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write field '" + field.getName() + "': " + e.getMessage());
        }
    }

    static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            return allocate(clazz);
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Cannot create an object of '" + clazz.getName() + "': " + e);
        }
    }

    /** A model class without a no-argument constructor: an instance whose fields the copy then sets. */
    private static Object allocate(Class<?> clazz) {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            return unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, clazz);
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Cannot create an object of '" + clazz.getName() + "': " + e);
        }
    }
}
