// Stand-in for the Realm database's DynamicRealmObject: a row of the in-memory store read and written by field name.
package io.realm;

import io.realm.internal.RealmObjectProxy;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicRealmObject extends RealmObject implements RealmObjectProxy {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private String className;

    DynamicRealmObject(String className) {
        this.className = className;
    }

    public String getType() {
        return className;
    }

    void setType(String className) {
        this.className = className;
    }

    void put(String fieldName, Object value) {
        values.put(fieldName, value);
    }

    void rename(String oldName, String newName) {
        if (values.containsKey(oldName)) {
            values.put(newName, values.remove(oldName));
        }
    }

    void removeValue(String fieldName) {
        values.remove(fieldName);
    }

    /** Nothing to bind: the row holds its values itself. */
    @Override
    public void realm$injectObjectContext() {
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        return (E) values.get(fieldName);
    }

    /** A dynamic realm on the store that keeps this row. */
    public DynamicRealm getDynamicRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm.");
        }
        return DynamicRealm.getInstance(realmStore.configuration);
    }

    private Object required(String fieldName) {
        Object value = values.get(fieldName);
        if (value == null) {
            throw new IllegalStateException("Field '" + fieldName + "' is null.");
        }
        return value;
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) required(fieldName);
    }

    public int getInt(String fieldName) {
        return ((Number) required(fieldName)).intValue();
    }

    public long getLong(String fieldName) {
        return ((Number) required(fieldName)).longValue();
    }

    public String getString(String fieldName) {
        return (String) values.get(fieldName);
    }

    public DynamicRealmObject getObject(String fieldName) {
        return (DynamicRealmObject) values.get(fieldName);
    }

    public RealmList<DynamicRealmObject> getList(String fieldName) {
        return getList(fieldName, DynamicRealmObject.class);
    }

    @SuppressWarnings("unchecked")
    public <E> RealmList<E> getList(String fieldName, Class<E> primitiveType) {
        Object list = values.get(fieldName);
        if (list == null) {
            list = new RealmList<E>();
            values.put(fieldName, list);
        }
        return (RealmList<E>) list;
    }

    private void change(String fieldName, Object value) {
        if (realmStore != null) {
            realmStore.checkWrite();
        }
        values.put(fieldName, value);
    }

    public void set(String fieldName, Object value) {
        change(fieldName, value);
    }

    public void setNull(String fieldName) {
        change(fieldName, null);
    }

    public void setBoolean(String fieldName, boolean value) {
        change(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        change(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        change(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        change(fieldName, value);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        change(fieldName, value);
    }

    public <E> void setList(String fieldName, RealmList<E> list) {
        change(fieldName, list);
    }
}
