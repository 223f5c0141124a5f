package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import migration.CodeLabel;
import migration.CounterRecord;
import migration.DefaultFlagRecord;
import migration.DetailRecord;
import migration.EventRecord;
import migration.FlagRecord;
import migration.FlaggedLabel;
import migration.FlaggedNote;
import migration.FlaggedText;
import migration.FlaggedValue;
import migration.IntPair;
import migration.ItemListHolder;
import migration.LargeRecord;
import migration.LegacyCounter;
import migration.LegacyEntryHolder;
import migration.LegacyFlagPair;
import migration.LegacyKeyValue;
import migration.LegacyLayoutItem;
import migration.LegacyNamedFlag;
import migration.LegacyNamedFlagV2;
import migration.LegacyRecordBundle;
import migration.LegacyTaggedItem;
import migration.LegacyVersionedText;
import migration.LinkRecord;
import migration.MeasureRecord;
import migration.MigrationItemV1;
import migration.MigrationItemV2;
import migration.NamedListRecord;
import migration.NumericFlags;
import migration.ParentRecord;
import migration.RootRecord;
import migration.TextListRecord;
import migration.TextPair;
import migration.TextTripleFlagged;
import migration.TextTriplet;

/**
 * RealmProxyMediator implementation that routes all supported classes to the proper Realm proxy
 * class. If a class is not supported, an Exception is thrown.
 * <p>
 * Maps each model class of this module to its generated helpers. Every dispatch compares classes
 * exactly, so a model class must appear in each chain below or it is rejected as unknown.
 * <p>
 * A RealmProxyMediator that consolidates the mediators for all model classes
 * included by the project.
 */
// Links the model classes to their Realm proxy classes.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * These are the model classes this mediator handles, and copyOrUpdate has a branch for each of
     * them. The set is wrapped as unmodifiable, so adding or removing entries at runtime throws
     * UnsupportedOperationException. These are the model classes this mediator serves.
     * getModelClasses hands this set out directly.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // 35 is only the starting capacity. The set grows if more classes are added, so the number
        // need not match the class count exactly.
        final HashSet<Class<? extends RealmModel>> modelClasses = new HashSet<>(35);
        modelClasses.add(TextTripleFlagged.class);
        modelClasses.add(IntPair.class);
        modelClasses.add(FlaggedLabel.class);
        modelClasses.add(ItemListHolder.class);
        ClassSetHelper.addClasses(modelClasses, LegacyKeyValue.class, LegacyVersionedText.class, LegacyFlagPair.class, LegacyNamedFlagV2.class);
        ClassSetHelper.addClasses(modelClasses, LegacyTaggedItem.class, MigrationItemV2.class, MigrationItemV1.class, LinkRecord.class);
        ClassSetHelper.addClasses(modelClasses, NamedListRecord.class, DefaultFlagRecord.class, CounterRecord.class, EventRecord.class);
        ClassSetHelper.addClasses(modelClasses, MeasureRecord.class, RootRecord.class, FlagRecord.class, DetailRecord.class);
        ClassSetHelper.addClasses(modelClasses, ParentRecord.class, FlaggedNote.class, FlaggedValue.class, TextTriplet.class);
        ClassSetHelper.addClasses(modelClasses, LargeRecord.class, NumericFlags.class, CodeLabel.class, TextPair.class);
        ClassSetHelper.addClasses(modelClasses, TextListRecord.class, FlaggedText.class, LegacyLayoutItem.class, LegacyEntryHolder.class);
        modelClasses.add(LegacyRecordBundle.class);
        modelClasses.add(LegacyCounter.class);
        modelClasses.add(LegacyNamedFlag.class);
        // The set is filled in the static initializer before it is assigned to the final field, so
        // every reader sees the complete set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    public DefaultRealmModuleMediator() {
    }

    /**
     * Copies obj into realm or, when update is true and the class has a key, writes into the
     * existing row with that key. Returns the object to use from then on: the argument itself when
     * it already lives in this Realm, a cached copy, or a new proxy. Throws
     * IllegalArgumentException when the source Realm's d differs, and the missing-proxy exception
     * for classes without a branch.
     */
    @Override
    public final <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map cache, Set<ImportFlag> flags) {
        // A managed object is an instance of a subclass of its model class, so its superclass is
        // used to pick the branch. Branches match with equals, so a plain subclass of a model
        // class that is not a proxy matches none and ends in the missing-proxy exception.
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
                ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        if (clazz.equals(TextTripleFlagged.class)) {
            b6_2.a_2 columnInfo = (b6_2.a_2) realm.getSchema().getColumnInfo(TextTripleFlagged.class);
            TextTripleFlagged model = (TextTripleFlagged) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = b6_2.g;
            // Frozen objects skip these checks, so the early return below never applies to them.
            // They go on to the copy or update path even when they come from this Realm.
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                // A proxy with no BaseRealm attached is not managed by any Realm and is copied
                // like a plain object.
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // Field d must match on both Realms, compared with !=. A mismatch is rejected
                    // before anything is read from the cache or written.
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // When both Realms have equal e.c values, the object already lives here. It is
                    // returned unchanged: nothing is copied and nothing is added to the cache.
                    if (sourceRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.s;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            // The same cache is handed to every nested copy in this call. An object reached twice
            // is copied once, and both references end up pointing at the same proxy.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(model);
            if (cachedProxy != null) {
                model = (TextTripleFlagged) cachedProxy;
            } else {
                RealmSchema schema = realm.t;
                b6_2 updatedProxy;
                if (update) {
                    Table table = schema.getTable(TextTripleFlagged.class);
                    long pkColumnKey = columnInfo.e;
                    String pkValue = model.getId();
                    long objKey;
                    // A null key is looked up as null rather than as a string, so a row whose key
                    // is null can still be found and updated.
                    if (pkValue == null) {
                        objKey = Table.nativeFindFirstNull(table.c, pkColumnKey);
                    } else {
                        objKey = table.findFirstString(pkColumnKey, pkValue);
                    }
                    // -1 means no row has this key. Update is then turned off, so the code below
                    // inserts a new object rather than writing into one. Passing update=true for
                    // an unknown key is therefore an insert, not an error.
                    if (objKey == -1L) {
                        updatedProxy = null;
                        update = false;
                    } else {
                        // The thread-local context is set only around constructing the proxy, and
                        // the finally clears it even if that throws. The context therefore never
                        // holds this row past this step.
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            updatedProxy = new b6_2();
                            // The cache entry is made before any field is written, so from here on
                            // the source maps to the proxy of the existing row.
                            cache.put(model, updatedProxy);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    updatedProxy = null;
                }
                // This tests the local update, which may have been switched off above, not the
                // value the caller passed. It alone decides between writing into the found row and
                // inserting.
                if (update) {
                    Table table = schema.getTable(TextTripleFlagged.class);
                    // Every field is written, the key included with its own value. The import
                    // flags are handed to the builder unchanged.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, model.getId());
                    builder.addString(columnInfo.f, model.getPrimaryText());
                    builder.addString(columnInfo.g, model.getSecondaryText());
                    builder.addBoolean(columnInfo.h, model.getFlag());
                    // Writes the values into the existing object.
                    builder.F();
                    // The caller gets the proxy of the existing row, not the object it passed in.
                    model = updatedProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                    TextTripleFlagged copy;
                    if (cachedCopy != null) {
                        copy = (TextTripleFlagged) cachedCopy;
                    } else {
                        Table table = schema.getTable(TextTripleFlagged.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.e, model.getId());
                        builder.addString(columnInfo.f, model.getPrimaryText());
                        builder.addString(columnInfo.g, model.getSecondaryText());
                        builder.addBoolean(columnInfo.h, model.getFlag());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, schema.getColumnInfo(TextTripleFlagged.class), false, Collections.emptyList());
                        copy = new b6_2();
                        newObjectContext.clear();
                        // Registered so that later references to the same source in this call
                        // reuse this copy instead of inserting a second row.
                        cache.put(model, copy);
                    }
                    model = copy;
                }
            }
            return clazz.cast(model);
        }
        // update is not passed here, so this copy does not depend on whether the caller asked for
        // an update. The same holds for every branch below that omits it.
        if (clazz.equals(IntPair.class)) {
            return clazz.cast(z5_2.be(realm, (z5_2.a_2) realm.getSchema().getColumnInfo(IntPair.class), (IntPair) obj, cache, flags));
        }
        if (clazz.equals(FlaggedLabel.class)) {
            x5_2.a_2 columnInfo = (x5_2.a_2) realm.getSchema().getColumnInfo(FlaggedLabel.class);
            FlaggedLabel model = (FlaggedLabel) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = x5_2.e;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.s;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(model);
            if (cachedProxy != null) {
                model = (FlaggedLabel) cachedProxy;
            } else {
                RealmSchema schema = realm.t;
                x5_2 updatedProxy;
                if (update) {
                    Table table = schema.getTable(FlaggedLabel.class);
                    long pkColumnKey = columnInfo.e;
                    String pkValue = model.getId();
                    long objKey;
                    if (pkValue == null) {
                        objKey = Table.nativeFindFirstNull(table.c, pkColumnKey);
                    } else {
                        objKey = table.findFirstString(pkColumnKey, pkValue);
                    }
                    if (objKey == -1L) {
                        updatedProxy = null;
                        update = false;
                    } else {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            updatedProxy = new x5_2();
                            cache.put(model, updatedProxy);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    updatedProxy = null;
                }
                if (update) {
                    Table table = schema.getTable(FlaggedLabel.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, model.getId());
                    builder.addBoolean(columnInfo.f, model.getFlag());
                    // Writes the values into the existing object.
                    builder.F();
                    model = updatedProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                    FlaggedLabel copy;
                    if (cachedCopy != null) {
                        copy = (FlaggedLabel) cachedCopy;
                    } else {
                        Table table = schema.getTable(FlaggedLabel.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.e, model.getId());
                        builder.addBoolean(columnInfo.f, model.getFlag());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, schema.getColumnInfo(FlaggedLabel.class), false, Collections.emptyList());
                        copy = new x5_2();
                        newObjectContext.clear();
                        cache.put(model, copy);
                    }
                    model = copy;
                }
            }
            return clazz.cast(model);
        }
        if (clazz.equals(ItemListHolder.class)) {
            v5_2.a_2 columnInfo = (v5_2.a_2) realm.getSchema().getColumnInfo(ItemListHolder.class);
            return clazz.cast(v5_2.be(realm, (ItemListHolder) obj, update, cache, flags));
        }
        if (clazz.equals(LegacyKeyValue.class)) {
            t5_2.a_2 columnInfo = (t5_2.a_2) realm.getSchema().getColumnInfo(LegacyKeyValue.class);
            LegacyKeyValue model = (LegacyKeyValue) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = t5_2.g;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.s;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(model);
            if (cachedProxy != null) {
                model = (LegacyKeyValue) cachedProxy;
            } else {
                RealmSchema schema = realm.t;
                t5_2 updatedProxy;
                if (update) {
                    Table table = schema.getTable(LegacyKeyValue.class);
                    long pkColumnKey = columnInfo.e;
                    String pkValue = model.getId();
                    long objKey;
                    if (pkValue == null) {
                        objKey = Table.nativeFindFirstNull(table.c, pkColumnKey);
                    } else {
                        objKey = table.findFirstString(pkColumnKey, pkValue);
                    }
                    if (objKey == -1L) {
                        updatedProxy = null;
                        update = false;
                    } else {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            updatedProxy = new t5_2();
                            cache.put(model, updatedProxy);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    updatedProxy = null;
                }
                if (update) {
                    Table table = schema.getTable(LegacyKeyValue.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, model.getId());
                    builder.addBoolean(columnInfo.f, model.getFlag());
                    builder.addString(columnInfo.g, model.getPrimaryText());
                    builder.addString(columnInfo.h, model.getSecondaryText());
                    // Writes the values into the existing object.
                    builder.F();
                    model = updatedProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                    LegacyKeyValue copy;
                    if (cachedCopy != null) {
                        copy = (LegacyKeyValue) cachedCopy;
                    } else {
                        Table table = schema.getTable(LegacyKeyValue.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.e, model.getId());
                        builder.addBoolean(columnInfo.f, model.getFlag());
                        builder.addString(columnInfo.g, model.getPrimaryText());
                        builder.addString(columnInfo.h, model.getSecondaryText());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, schema.getColumnInfo(LegacyKeyValue.class), false, Collections.emptyList());
                        copy = new t5_2();
                        newObjectContext.clear();
                        cache.put(model, copy);
                    }
                    model = copy;
                }
            }
            return clazz.cast(model);
        }
        if (clazz.equals(LegacyVersionedText.class)) {
            r5_2.a_2 columnInfo = (r5_2.a_2) realm.getSchema().getColumnInfo(LegacyVersionedText.class);
            LegacyVersionedText model = (LegacyVersionedText) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = r5_2.f;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.s;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(model);
            if (cachedProxy != null) {
                model = (LegacyVersionedText) cachedProxy;
            } else {
                RealmSchema schema = realm.t;
                r5_2 updatedProxy;
                if (update) {
                    Table table = schema.getTable(LegacyVersionedText.class);
                    long pkColumnKey = columnInfo.e;
                    // The key is a primitive long, so unlike the String-keyed branches there is no
                    // separate null lookup. Every value, 0 included, is searched as an integer.
                    long pkValue = model.getId();
                    // Example: with update true and no row whose key is 7, this returns -1. Update
                    // is turned off and a new object with key 7 is inserted instead.
                    long objKey = Table.nativeFindFirstInt(table.c, pkColumnKey, pkValue);
                    if (objKey == -1L) {
                        updatedProxy = null;
                        update = false;
                    } else {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            updatedProxy = new r5_2();
                            cache.put(model, updatedProxy);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    updatedProxy = null;
                }
                if (update) {
                    Table table = schema.getTable(LegacyVersionedText.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.e, model.getId());
                    builder.addString(columnInfo.f, model.getFirstText());
                    builder.addString(columnInfo.g, model.getSecondText());
                    // Writes the values into the existing object.
                    builder.F();
                    model = updatedProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                    LegacyVersionedText copy;
                    if (cachedCopy != null) {
                        copy = (LegacyVersionedText) cachedCopy;
                    } else {
                        Table table = schema.getTable(LegacyVersionedText.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.e, model.getId());
                        builder.addString(columnInfo.f, model.getFirstText());
                        builder.addString(columnInfo.g, model.getSecondText());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, schema.getColumnInfo(LegacyVersionedText.class), false, Collections.emptyList());
                        copy = new r5_2();
                        newObjectContext.clear();
                        cache.put(model, copy);
                    }
                    model = copy;
                }
            }
            return clazz.cast(model);
        }
        if (clazz.equals(LegacyFlagPair.class)) {
            return clazz.cast(p5_2.be(realm, (p5_2.a_2) realm.getSchema().getColumnInfo(LegacyFlagPair.class), (LegacyFlagPair) obj, cache, flags));
        }
        if (clazz.equals(LegacyNamedFlagV2.class)) {
            n5_2.a_2 columnInfo = (n5_2.a_2) realm.getSchema().getColumnInfo(LegacyNamedFlagV2.class);
            LegacyNamedFlagV2 model = (LegacyNamedFlagV2) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = n5_2.e;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.s;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(model);
            if (cachedProxy != null) {
                model = (LegacyNamedFlagV2) cachedProxy;
            } else {
                RealmSchema schema = realm.t;
                n5_2 updatedProxy;
                if (update) {
                    Table table = schema.getTable(LegacyNamedFlagV2.class);
                    long pkColumnKey = columnInfo.e;
                    String pkValue = model.getId();
                    long objKey;
                    if (pkValue == null) {
                        objKey = Table.nativeFindFirstNull(table.c, pkColumnKey);
                    } else {
                        objKey = table.findFirstString(pkColumnKey, pkValue);
                    }
                    if (objKey == -1L) {
                        updatedProxy = null;
                        update = false;
                    } else {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            updatedProxy = new n5_2();
                            cache.put(model, updatedProxy);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    updatedProxy = null;
                }
                if (update) {
                    Table table = schema.getTable(LegacyNamedFlagV2.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, model.getId());
                    builder.addBoolean(columnInfo.f, model.getFlagValue());
                    // Writes the values into the existing object.
                    builder.F();
                    model = updatedProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                    LegacyNamedFlagV2 copy;
                    if (cachedCopy != null) {
                        copy = (LegacyNamedFlagV2) cachedCopy;
                    } else {
                        Table table = schema.getTable(LegacyNamedFlagV2.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.e, model.getId());
                        builder.addBoolean(columnInfo.f, model.getFlagValue());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, schema.getColumnInfo(LegacyNamedFlagV2.class), false, Collections.emptyList());
                        copy = new n5_2();
                        newObjectContext.clear();
                        cache.put(model, copy);
                    }
                    model = copy;
                }
            }
            return clazz.cast(model);
        }
        if (clazz.equals(LegacyTaggedItem.class)) {
            return clazz.cast(l5_2.be(realm, (l5_2.a_2) realm.getSchema().getColumnInfo(LegacyTaggedItem.class), (LegacyTaggedItem) obj, cache, flags));
        }
        if (clazz.equals(MigrationItemV2.class)) {
            j5_2.a_2 columnInfo = (j5_2.a_2) realm.getSchema().getColumnInfo(MigrationItemV2.class);
            MigrationItemV2 model = (MigrationItemV2) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = j5_2.i;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.s;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(model);
            if (cachedProxy != null) {
                model = (MigrationItemV2) cachedProxy;
            } else {
                RealmSchema schema = realm.t;
                j5_2 updatedProxy;
                if (update) {
                    Table table = schema.getTable(MigrationItemV2.class);
                    long pkColumnKey = columnInfo.e;
                    String pkValue = model.getId();
                    long objKey;
                    if (pkValue == null) {
                        objKey = Table.nativeFindFirstNull(table.c, pkColumnKey);
                    } else {
                        objKey = table.findFirstString(pkColumnKey, pkValue);
                    }
                    if (objKey == -1L) {
                        updatedProxy = null;
                        update = false;
                    } else {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            updatedProxy = new j5_2();
                            cache.put(model, updatedProxy);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    updatedProxy = null;
                }
                if (update) {
                    Table table = schema.getTable(MigrationItemV2.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, model.getId());
                    builder.addString(columnInfo.f, model.getPrimaryText());
                    builder.addString(columnInfo.g, model.getSecondaryText());
                    builder.addBoolean(columnInfo.h, model.getFirstFlag());
                    builder.addBoolean(columnInfo.i, model.getSecondFlag());
                    builder.addBoolean(columnInfo.j, model.getThirdFlag());
                    // Writes the values into the existing object.
                    builder.F();
                    model = updatedProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                    MigrationItemV2 copy;
                    if (cachedCopy != null) {
                        copy = (MigrationItemV2) cachedCopy;
                    } else {
                        Table table = schema.getTable(MigrationItemV2.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.e, model.getId());
                        builder.addString(columnInfo.f, model.getPrimaryText());
                        builder.addString(columnInfo.g, model.getSecondaryText());
                        builder.addBoolean(columnInfo.h, model.getFirstFlag());
                        builder.addBoolean(columnInfo.i, model.getSecondFlag());
                        builder.addBoolean(columnInfo.j, model.getThirdFlag());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, schema.getColumnInfo(MigrationItemV2.class), false, Collections.emptyList());
                        copy = new j5_2();
                        newObjectContext.clear();
                        cache.put(model, copy);
                    }
                    model = copy;
                }
            }
            return clazz.cast(model);
        }
        if (clazz.equals(MigrationItemV1.class)) {
            return clazz.cast(h5_2.be(realm, (h5_2.a_2) realm.getSchema().getColumnInfo(MigrationItemV1.class), (MigrationItemV1) obj, cache, flags));
        }
        if (clazz.equals(LinkRecord.class)) {
            f5_2.a_2 columnInfo = (f5_2.a_2) realm.getSchema().getColumnInfo(LinkRecord.class);
            LinkRecord model = (LinkRecord) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = f5_2.e;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.s;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(model);
            if (cachedProxy != null) {
                model = (LinkRecord) cachedProxy;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                if (cachedCopy != null) {
                    model = (LinkRecord) cachedCopy;
                } else {
                    // LinkRecord has no key lookup, so every uncached LinkRecord becomes a new row
                    // whatever update says. The caller's update choice only reaches the
                    // NamedListRecord copy.
                    RealmSchema schema = realm.t;
                    Table table = schema.getTable(LinkRecord.class);
                    // The row is created without field values. Its two links are set only after
                    // the proxy for it exists.
                    UncheckedRow row = new OsObjectBuilder(table, flags).createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                    newObjectContext.set(realm, row, schema.getColumnInfo(LinkRecord.class), false, Collections.emptyList());
                    f5_2 newProxy = new f5_2();
                    newObjectContext.clear();
                    // The proxy is registered before its links are followed. Any cache lookup of
                    // this source made while copying the linked objects therefore already finds
                    // this proxy.
                    cache.put(model, newProxy);
                    NamedListRecord namedListRecord = model.getNamedListRecord();
                    // A missing link stays missing: null is passed on rather than copied.
                    if (namedListRecord == null) {
                        newProxy.U6(null);
                    } else {
                        // A linked object already copied in this call is reused. Two LinkRecords
                        // pointing at one NamedListRecord therefore keep pointing at a single
                        // copy.
                        NamedListRecord cachedNamedListRecord = (NamedListRecord) cache.get(namedListRecord);
                        if (cachedNamedListRecord != null) {
                            newProxy.U6(cachedNamedListRecord);
                        } else {
                            // This nested copy receives the caller's update choice, unlike the
                            // MigrationItemV1 link below.
                            newProxy.U6(d5_2.be(realm, (d5_2.a_2) schema.getColumnInfo(NamedListRecord.class), namedListRecord, update, cache, flags));
                        }
                    }
                    MigrationItemV1 migrationItem = model.getMigrationItem();
                    if (migrationItem == null) {
                        newProxy.T3(null);
                    } else {
                        MigrationItemV1 cachedMigrationItem = (MigrationItemV1) cache.get(migrationItem);
                        if (cachedMigrationItem != null) {
                            newProxy.T3(cachedMigrationItem);
                        } else {
                            // This nested copy takes no update choice, so it behaves the same
                            // whether or not the caller asked for an update.
                            newProxy.T3(h5_2.be(realm, (h5_2.a_2) schema.getColumnInfo(MigrationItemV1.class), migrationItem, cache, flags));
                        }
                    }
                    model = newProxy;
                }
            }
            return clazz.cast(model);
        }
        // Only the DefaultFlagRecord branch uses this variable. It stays null unless an update
        // finds an existing row, and the update write below runs only in that case, so that branch
        // never returns null.
        b5_2 defaultFlagProxy = null;
        if (clazz.equals(NamedListRecord.class)) {
            return clazz.cast(d5_2.be(realm, (d5_2.a_2) realm.getSchema().getColumnInfo(NamedListRecord.class), (NamedListRecord) obj, update, cache, flags));
        }
        if (clazz.equals(DefaultFlagRecord.class)) {
            b5_2.a_2 columnInfo = (b5_2.a_2) realm.getSchema().getColumnInfo(DefaultFlagRecord.class);
            DefaultFlagRecord model = (DefaultFlagRecord) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = b5_2.e;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.s;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(model);
            if (cachedProxy != null) {
                model = (DefaultFlagRecord) cachedProxy;
            } else {
                RealmSchema schema = realm.t;
                if (update) {
                    Table table = schema.getTable(DefaultFlagRecord.class);
                    long pkColumnKey = columnInfo.e;
                    String pkValue = model.getId();
                    long objKey;
                    if (pkValue == null) {
                        objKey = Table.nativeFindFirstNull(table.c, pkColumnKey);
                    } else {
                        objKey = table.findFirstString(pkColumnKey, pkValue);
                    }
                    if (objKey == -1L) {
                        update = false;
                    } else {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            // The proxy is kept in the variable declared before the branch tests,
                            // so the write below can return it.
                            defaultFlagProxy = new b5_2();
                            cache.put(model, defaultFlagProxy);
                        } finally {
                            objectContext.clear();
                        }
                    }
                }
                if (update) {
                    Table table = schema.getTable(DefaultFlagRecord.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, model.getId());
                    builder.addBoolean(columnInfo.f, model.getFlag());
                    // Writes the values into the existing object.
                    builder.F();
                    model = defaultFlagProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                    DefaultFlagRecord copy;
                    if (cachedCopy != null) {
                        copy = (DefaultFlagRecord) cachedCopy;
                    } else {
                        Table table = schema.getTable(DefaultFlagRecord.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.e, model.getId());
                        builder.addBoolean(columnInfo.f, model.getFlag());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, schema.getColumnInfo(DefaultFlagRecord.class), false, Collections.emptyList());
                        copy = new b5_2();
                        newObjectContext.clear();
                        cache.put(model, copy);
                    }
                    model = copy;
                }
            }
            return clazz.cast(model);
        }
        if (clazz.equals(CounterRecord.class)) {
            return clazz.cast(z4_2.be(realm, (z4_2.a_2) realm.getSchema().getColumnInfo(CounterRecord.class), (CounterRecord) obj, cache, flags));
        }
        if (clazz.equals(EventRecord.class)) {
            return clazz.cast(x4_2.be(realm, (x4_2.a_2) realm.getSchema().getColumnInfo(EventRecord.class), (EventRecord) obj, update, cache, flags));
        }
        if (clazz.equals(MeasureRecord.class)) {
            return clazz.cast(v4_2.be(realm, (v4_2.a_2) realm.getSchema().getColumnInfo(MeasureRecord.class), (MeasureRecord) obj, cache, flags));
        }
        if (clazz.equals(RootRecord.class)) {
            return clazz.cast(t4_2.be(realm, (t4_2.a_2) realm.getSchema().getColumnInfo(RootRecord.class), (RootRecord) obj, update, cache, flags));
        }
        if (clazz.equals(FlagRecord.class)) {
            return clazz.cast(r4_2.be(realm, (r4_2.a_2) realm.getSchema().getColumnInfo(FlagRecord.class), (FlagRecord) obj, update, cache, flags));
        }
        if (clazz.equals(DetailRecord.class)) {
            return clazz.cast(p4_2.be(realm, (p4_2.a_2) realm.getSchema().getColumnInfo(DetailRecord.class), (DetailRecord) obj, cache, flags));
        }
        if (clazz.equals(ParentRecord.class)) {
            return clazz.cast(n4_2.be(realm, (n4_2.a_2) realm.getSchema().getColumnInfo(ParentRecord.class), (ParentRecord) obj, update, cache, flags));
        }
        if (clazz.equals(FlaggedNote.class)) {
            return clazz.cast(l4_2.be(realm, (l4_2.a_2) realm.getSchema().getColumnInfo(FlaggedNote.class), (FlaggedNote) obj, update, cache, flags));
        }
        if (clazz.equals(FlaggedValue.class)) {
            return clazz.cast(j4_2.be(realm, (j4_2.a_2) realm.getSchema().getColumnInfo(FlaggedValue.class), (FlaggedValue) obj, update, cache, flags));
        }
        if (clazz.equals(TextTriplet.class)) {
            return clazz.cast(h4_2.be(realm, (h4_2.a_2) realm.getSchema().getColumnInfo(TextTriplet.class), (TextTriplet) obj, cache, flags));
        }
        if (clazz.equals(LargeRecord.class)) {
            return clazz.cast(f4_2.be(realm, (f4_2.a_2) realm.getSchema().getColumnInfo(LargeRecord.class), (LargeRecord) obj, update, cache, flags));
        }
        if (clazz.equals(NumericFlags.class)) {
            return clazz.cast(d4_2.be(realm, (d4_2.a_2) realm.getSchema().getColumnInfo(NumericFlags.class), (NumericFlags) obj, update, cache, flags));
        }
        if (clazz.equals(CodeLabel.class)) {
            return clazz.cast(b4_2.be(realm, (b4_2.a_2) realm.getSchema().getColumnInfo(CodeLabel.class), (CodeLabel) obj, update, cache, flags));
        }
        if (clazz.equals(TextPair.class)) {
            z3_2.a_2 columnInfo = (z3_2.a_2) realm.getSchema().getColumnInfo(TextPair.class);
            TextPair model = (TextPair) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = z3_2.e;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.getPath().equals(realm.getPath())) {
                        return clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.s;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(model);
            if (cachedProxy != null) {
                model = (TextPair) cachedProxy;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                if (cachedCopy != null) {
                    model = (TextPair) cachedCopy;
                } else {
                    // TextPair has no key lookup, so update has no effect here. Each TextPair not
                    // already in the cache is inserted as a new row.
                    Table table = realm.getSchema().getTable(TextPair.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, model.getFirstText());
                    builder.addString(columnInfo.f, model.getSecondText());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                    newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(TextPair.class), false, Collections.emptyList());
                    z3_2 newProxy = new z3_2();
                    newObjectContext.clear();
                    cache.put(model, newProxy);
                    model = newProxy;
                }
            }
            return clazz.cast(model);
        }
        if (clazz.equals(TextListRecord.class)) {
            return clazz.cast(x3_2.be(realm, (x3_2.a_2) realm.getSchema().getColumnInfo(TextListRecord.class), (TextListRecord) obj, update, cache, flags));
        }
        if (clazz.equals(FlaggedText.class)) {
            return clazz.cast(v3_2.be(realm, (v3_2.a_2) realm.getSchema().getColumnInfo(FlaggedText.class), (FlaggedText) obj, update, cache, flags));
        }
        if (clazz.equals(LegacyLayoutItem.class)) {
            return clazz.cast(t3_2.be(realm, (t3_2.a_2) realm.getSchema().getColumnInfo(LegacyLayoutItem.class), (LegacyLayoutItem) obj, update, cache, flags));
        }
        if (clazz.equals(LegacyEntryHolder.class)) {
            return clazz.cast(r3_2.be(realm, (r3_2.a_2) realm.getSchema().getColumnInfo(LegacyEntryHolder.class), (LegacyEntryHolder) obj, update, cache, flags));
        }
        if (clazz.equals(LegacyRecordBundle.class)) {
            return clazz.cast(p3_2.be(realm, (p3_2.a_2) realm.getSchema().getColumnInfo(LegacyRecordBundle.class), (LegacyRecordBundle) obj, update, cache, flags));
        }
        if (clazz.equals(LegacyCounter.class)) {
            return clazz.cast(n3_2.be(realm, (n3_2.a_2) realm.getSchema().getColumnInfo(LegacyCounter.class), (LegacyCounter) obj, update, cache, flags));
        }
        // Matching is by exact class, so every model class needs both an entry in MODEL_CLASSES
        // and a branch here. Any class without a branch, listed or not, ends in this exception.
        if (!clazz.equals(LegacyNamedFlag.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return clazz.cast(l3_2.be(realm, (l3_2.a_2) realm.getSchema().getColumnInfo(LegacyNamedFlag.class), (LegacyNamedFlag) obj, update, cache, flags));
    }

    // ---- moved from DefaultRealmModuleMediator.2.java ----

    // Makes an unmanaged copy of a managed object. Copies already made are taken from the cache;
    // linked objects are copied one level deeper.
    @Override
    public final <E extends RealmModel> E createDetachedCopy(E obj, int maxDepth, Map cache) {
        // The branch is chosen by the superclass, so obj must be a direct subclass of one of the
        // listed model classes, as a managed proxy is; it is cast to RealmObjectProxy below. An
        // instance of a model class itself has a different superclass, matches no branch and ends
        // in the exception at the bottom.
        Class clazz = obj.getClass().getSuperclass();

        if (clazz.equals(TextTripleFlagged.class)) {
            TextTripleFlagged realmObject = (TextTripleFlagged) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = b6_2.g;
            // The cache is a raw map keyed by the managed object, and every value must be a
            // RealmObjectProxy.CacheData, since this cast fails on anything else. The same map is
            // passed to every nested copy in this method, so entries made in one branch are seen
            // by all others.
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final TextTripleFlagged unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new TextTripleFlagged();
                // The entry goes into the cache before any field is copied. A link that leads back
                // to this object then finds the entry instead of starting another copy of it.
                // Depth 0 marks it as the top-level copy.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (TextTripleFlagged) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (TextTripleFlagged) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.d(realmObject.c());
            unmanagedObject.x(realmObject.q());
            unmanagedObject.N(realmObject.Q());
            unmanagedObject.k(realmObject.j());
            // clazz.cast only checks the type. The returned object is the unmanaged instance,
            // whose class is the model class itself rather than the proxy class.
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(IntPair.class)) {
            // Types with their own copy helper are handed over at depth 0 with the same cache.
            // Their cache entries then follow the same depth rule as the inline branches.
            return (RealmModel) clazz.cast(z5_2.ce((IntPair) obj, 0, cache));
        } else if (clazz.equals(FlaggedLabel.class)) {
            FlaggedLabel realmObject = (FlaggedLabel) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = x5_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final FlaggedLabel unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new FlaggedLabel();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (FlaggedLabel) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (FlaggedLabel) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.d(realmObject.c());
            unmanagedObject.k(realmObject.j());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(ItemListHolder.class)) {
            // ItemListHolder is also reached at depth 1 from RootRecord. Here it is
            // copied at depth 0.
            return (RealmModel) clazz.cast(v5_2.ce((ItemListHolder) obj, 0, cache));
        } else if (clazz.equals(LegacyKeyValue.class)) {
            LegacyKeyValue realmObject = (LegacyKeyValue) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = t5_2.g;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final LegacyKeyValue unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new LegacyKeyValue();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (LegacyKeyValue) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (LegacyKeyValue) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.d(realmObject.c());
            unmanagedObject.k(realmObject.j());
            unmanagedObject.x(realmObject.q());
            unmanagedObject.N(realmObject.Q());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(LegacyVersionedText.class)) {
            LegacyVersionedText realmObject = (LegacyVersionedText) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = r5_2.f;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final LegacyVersionedText unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new LegacyVersionedText();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (LegacyVersionedText) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (LegacyVersionedText) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.b(realmObject.a());
            unmanagedObject.v6(realmObject.F7());
            unmanagedObject.lb(realmObject.J2());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(LegacyFlagPair.class)) {
            // LegacyFlagPair is also reached at depth 1 from RootRecord.
            // Here it is copied at depth 0.
            return (RealmModel) clazz.cast(p5_2.ce((LegacyFlagPair) obj, 0, cache));
        } else if (clazz.equals(LegacyNamedFlagV2.class)) {
            LegacyNamedFlagV2 realmObject = (LegacyNamedFlagV2) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = n5_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final LegacyNamedFlagV2 unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new LegacyNamedFlagV2();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (LegacyNamedFlagV2) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (LegacyNamedFlagV2) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.d(realmObject.c());
            unmanagedObject.Qb(realmObject.Ed());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(LegacyTaggedItem.class)) {
            return (RealmModel) clazz.cast(l5_2.ce((LegacyTaggedItem) obj, 0, cache));
        } else if (clazz.equals(MigrationItemV2.class)) {
            MigrationItemV2 realmObject = (MigrationItemV2) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = j5_2.i;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final MigrationItemV2 unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new MigrationItemV2();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (MigrationItemV2) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (MigrationItemV2) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.d(realmObject.c());
            unmanagedObject.x(realmObject.q());
            unmanagedObject.N(realmObject.Q());
            unmanagedObject.G4(realmObject.G8());
            unmanagedObject.X2(realmObject.L5());
            unmanagedObject.wa(realmObject.S5());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(MigrationItemV1.class)) {
            // MigrationItemV1 is also reached at depth 1 through LinkRecord
            // links. Here it is copied as the top-level object.
            return (RealmModel) clazz.cast(h5_2.ce((MigrationItemV1) obj, 0, cache));
        } else if (clazz.equals(LinkRecord.class)) {
            LinkRecord realmObject = (LinkRecord) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = f5_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final LinkRecord unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new LinkRecord();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (LinkRecord) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (LinkRecord) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Both links are copied at depth 1 through the shared cache. A link to an object
            // already copied during this call yields that existing unmanaged instance instead of a
            // second one.
            unmanagedObject.U6(d5_2.ce(realmObject.p1(), 1, cache));
            unmanagedObject.T3(h5_2.ce(realmObject.o4(), 1, cache));
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(NamedListRecord.class)) {
            // NamedListRecord is also reached at depth 1 through LinkRecord
            // links. Passed in directly, it is a top-level copy at depth 0.
            return (RealmModel) clazz.cast(d5_2.ce((NamedListRecord) obj, 0, cache));
        } else if (clazz.equals(DefaultFlagRecord.class)) {
            DefaultFlagRecord realmObject = (DefaultFlagRecord) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = b5_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final DefaultFlagRecord unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new DefaultFlagRecord();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (DefaultFlagRecord) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (DefaultFlagRecord) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.d(realmObject.c());
            unmanagedObject.k(realmObject.j());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(CounterRecord.class)) {
            // CounterRecord is also reached at depth 1 from EventRecord. Here it is
            // copied as the top-level object.
            return (RealmModel) clazz.cast(z4_2.ce((CounterRecord) obj, 0, cache));
        } else if (clazz.equals(EventRecord.class)) {
            EventRecord realmObject = (EventRecord) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = x4_2.k;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final EventRecord unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new EventRecord();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (EventRecord) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (EventRecord) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.b(realmObject.a());
            unmanagedObject.h(realmObject.e());
            unmanagedObject.B3(realmObject.Gd());
            unmanagedObject.pa(realmObject.l());
            unmanagedObject.Nb(realmObject.R7());
            // The linked dialog data is copied at depth 1. If it is already cached from an earlier
            // step, that instance is used.
            unmanagedObject.x2(z4_2.ce(realmObject.vc(), 1, cache));
            unmanagedObject.I6(realmObject.Xa());
            unmanagedObject.Yc(realmObject.w4());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(MeasureRecord.class)) {
            // MeasureRecord is also reached at depth 1 from RootRecord.
            // Here it is copied at depth 0.
            return (RealmModel) clazz.cast(v4_2.ce((MeasureRecord) obj, 0, cache));
        } else if (clazz.equals(RootRecord.class)) {
            RootRecord realmObject = (RootRecord) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = t4_2.i;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final RootRecord unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new RootRecord();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (RootRecord) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (RootRecord) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.h(realmObject.e());
            // The four linked restrictions are each copied at depth 1 through the shared cache.
            // Two links to the same managed object therefore end up as one unmanaged instance.
            unmanagedObject.O5(v4_2.ce(realmObject.Ea(), 1, cache));
            unmanagedObject.Y2(p5_2.ce(realmObject.Z9(), 1, cache));
            unmanagedObject.N5(r3_2.ce(realmObject.R9(), 1, cache));
            unmanagedObject.jd(v5_2.ce(realmObject.Ac(), 1, cache));
            unmanagedObject.b(realmObject.a());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(FlagRecord.class)) {
            FlagRecord realmObject = (FlagRecord) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = r4_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final FlagRecord unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new FlagRecord();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (FlagRecord) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (FlagRecord) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.d(realmObject.c());
            unmanagedObject.k(realmObject.j());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(DetailRecord.class)) {
            // DetailRecord is also reached at depth 1 as an item of a ParentRecord
            // list. Here it is copied at depth 0.
            return (RealmModel) clazz.cast(p4_2.ce((DetailRecord) obj, 0, cache));
        } else if (clazz.equals(ParentRecord.class)) {
            ParentRecord realmObject = (ParentRecord) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = n4_2.g;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final ParentRecord unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new ParentRecord();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (ParentRecord) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (ParentRecord) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.i(realmObject.g());
            unmanagedObject.r(realmObject.w());
            // statesList must not be null here, because its size is taken below.
            RealmList<DetailRecord> statesList = realmObject.N4();
            RealmList<DetailRecord> statesCopy = new RealmList<>();
            // The copy gets a new list rather than the managed one, and it is set before any item
            // is added.
            unmanagedObject.n5(statesCopy);
            // The size is read once before the loop. For 3 states, p4_2.ce is called for indexes
            // 0, 1 and 2, each at depth 1.
            int size = statesList.size();
            for (int i = 0; i < size; i++) {
                // Each state goes through the shared cache, so a state already copied earlier in
                // this call comes back as that same unmanaged instance.
                statesCopy.add(p4_2.ce(statesList.get(i), 1, cache));
            }
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(FlaggedNote.class)) {
            FlaggedNote realmObject = (FlaggedNote) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = l4_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final FlaggedNote unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new FlaggedNote();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (FlaggedNote) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (FlaggedNote) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.d(realmObject.c());
            unmanagedObject.P6(realmObject.W1());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(FlaggedValue.class)) {
            FlaggedValue realmObject = (FlaggedValue) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = j4_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final FlaggedValue unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new FlaggedValue();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (FlaggedValue) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (FlaggedValue) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.d(realmObject.c());
            unmanagedObject.k(realmObject.j());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(TextTriplet.class)) {
            return (RealmModel) clazz.cast(h4_2.ce((TextTriplet) obj, 0, cache));
        } else if (clazz.equals(LargeRecord.class)) {
            LargeRecord realmObject = (LargeRecord) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = f4_2.j;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final LargeRecord unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new LargeRecord();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (LargeRecord) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (LargeRecord) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.B0(realmObject.c());
            unmanagedObject.n6(realmObject.R3());
            unmanagedObject.Ya(realmObject.u9());
            unmanagedObject.zc(realmObject.M4());
            unmanagedObject.x5(realmObject.C8());
            unmanagedObject.x(realmObject.q());
            unmanagedObject.i4(realmObject.mc());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(NumericFlags.class)) {
            NumericFlags realmObject = (NumericFlags) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = d4_2.f;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final NumericFlags unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new NumericFlags();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (NumericFlags) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (NumericFlags) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.m(realmObject.f());
            unmanagedObject.v4(realmObject.F0());
            unmanagedObject.B0(realmObject.c());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(CodeLabel.class)) {
            CodeLabel realmObject = (CodeLabel) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = b4_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final CodeLabel unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new CodeLabel();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (CodeLabel) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (CodeLabel) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.b(realmObject.a());
            unmanagedObject.O2(realmObject.fb());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(TextPair.class)) {
            TextPair realmObject = (TextPair) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = z3_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final TextPair unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new TextPair();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (TextPair) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (TextPair) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.J(realmObject.L());
            unmanagedObject.T(realmObject.P());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(TextListRecord.class)) {
            TextListRecord realmObject = (TextListRecord) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = x3_2.h;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final TextListRecord unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new TextListRecord();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (TextListRecord) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (TextListRecord) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.r6(realmObject.Kb());
            unmanagedObject.T(realmObject.P());
            unmanagedObject.h(realmObject.e());
            // A new empty list is set, and the managed list's items are then added to the list the
            // getter returns. These items are added as they are, without the cache or a depth,
            // unlike the linked states copied in the ParentRecord branch.
            unmanagedObject.Y9(new RealmList<>());
            unmanagedObject.I2().addAll(realmObject.I2());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(FlaggedText.class)) {
            FlaggedText realmObject = (FlaggedText) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = v3_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final FlaggedText unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new FlaggedText();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (FlaggedText) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (FlaggedText) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.d(realmObject.c());
            unmanagedObject.k(realmObject.j());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(LegacyLayoutItem.class)) {
            LegacyLayoutItem realmObject = (LegacyLayoutItem) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = t3_2.h;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final LegacyLayoutItem unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new LegacyLayoutItem();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (LegacyLayoutItem) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (LegacyLayoutItem) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.ad(realmObject.U8());
            unmanagedObject.I7(realmObject.Ub());
            unmanagedObject.a7(realmObject.Ic());
            unmanagedObject.S7(realmObject.id());
            unmanagedObject.b(realmObject.a());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(LegacyEntryHolder.class)) {
            // LegacyEntryHolder is also reached at depth 1 from RootRecord. Here
            // it is copied at depth 0.
            return (RealmModel) clazz.cast(r3_2.ce((LegacyEntryHolder) obj, 0, cache));
        } else if (clazz.equals(LegacyRecordBundle.class)) {
            LegacyRecordBundle realmObject = (LegacyRecordBundle) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = p3_2.A;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final LegacyRecordBundle unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new LegacyRecordBundle();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (LegacyRecordBundle) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (LegacyRecordBundle) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.S(realmObject.f());
            unmanagedObject.O9(realmObject.E6());
            unmanagedObject.W2(realmObject.h5());
            unmanagedObject.M(realmObject.K());
            unmanagedObject.U9(realmObject.Lb());
            unmanagedObject.Td(realmObject.Tc());
            unmanagedObject.Y6(realmObject.ma());
            unmanagedObject.S0(realmObject.s0());
            unmanagedObject.n(realmObject.o());
            unmanagedObject.v7(realmObject.ec());
            unmanagedObject.I5(realmObject.C7());
            unmanagedObject.q6(realmObject.K3());
            unmanagedObject.h(realmObject.e());
            // Same pattern as the certificate binding list: a new list is set, then filled with
            // the managed items as they are, without the cache.
            unmanagedObject.g0(new RealmList<>());
            unmanagedObject.g1().addAll(realmObject.g1());
            unmanagedObject.y0(realmObject.F());
            unmanagedObject.v0(realmObject.B());
            unmanagedObject.p8(realmObject.cd());
            // Second list of this type, handled the same way: set empty, then filled through the
            // getter.
            unmanagedObject.v8(new RealmList<>());
            unmanagedObject.u3().addAll(realmObject.u3());
            unmanagedObject.i8(realmObject.Wa());
            unmanagedObject.h7(realmObject.i6());
            unmanagedObject.g5(realmObject.ld());
            unmanagedObject.n7(realmObject.U4());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(LegacyCounter.class)) {
            LegacyCounter realmObject = (LegacyCounter) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = n3_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final LegacyCounter unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new LegacyCounter();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (LegacyCounter) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (LegacyCounter) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.D0(realmObject.t());
            unmanagedObject.z5(realmObject.a2());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(LegacyNamedFlag.class)) {
            LegacyNamedFlag realmObject = (LegacyNamedFlag) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = l3_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final LegacyNamedFlag unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new LegacyNamedFlag();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (LegacyNamedFlag) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (LegacyNamedFlag) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.d(realmObject.c());
            unmanagedObject.k(realmObject.j());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else {
            // Reached for any class not listed above, including a class two levels below a model
            // class or an unlisted RealmModel type.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    // ---- moved from DefaultRealmModuleMediator.3.java ----


    @Override
    public final Class<? extends RealmModel> getClazzImpl(String className) {
        // An empty name is rejected with the same NullPointerException as null, not with the
        // RealmException used for unknown names.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Matching is exact and case-sensitive on the simple class name, with no package prefix.
        // "model.RealmWifiData" or "realmwifidata" would reach the RealmException below. Each name
        // appears once, so the order of these checks does not change the result.
        if (className.equals("RealmWifiData")) {
            return TextTripleFlagged.class;

        }
        if (className.equals("RealmTolerance")) {
            return IntPair.class;

        }
        if (className.equals("RealmSeLinuxEnforcingData")) {
            return FlaggedLabel.class;

        }
        if (className.equals("RealmSchedule")) {
            return ItemListHolder.class;

        }
        if (className.equals("RealmRogueApData")) {
            return LegacyKeyValue.class;

        }
        if (className.equals("RealmPlayIntegrityTokenData")) {
            return LegacyVersionedText.class;

        }
        if (className.equals("RealmPhoneCallRestriction")) {
            return LegacyFlagPair.class;

        }
        if (className.equals("RealmPasswordData")) {
            return LegacyNamedFlagV2.class;

        }
        if (className.equals("RealmNetworkConfig")) {
            return LegacyTaggedItem.class;

        }
        if (className.equals("RealmNetworkChangeData")) {
            return MigrationItemV2.class;

        }
        if (className.equals("RealmMtpReaction")) {
            return MigrationItemV1.class;

        }
        if (className.equals("RealmMtpConfigurationElement")) {
            return LinkRecord.class;

        }
        if (className.equals("RealmMtpAction")) {
            return NamedListRecord.class;

        }
        if (className.equals("RealmMockLocationData")) {
            return DefaultFlagRecord.class;

        }
        if (className.equals("RealmMessageDialogData")) {
            return CounterRecord.class;

        }
        if (className.equals("RealmMessageData")) {
            return EventRecord.class;

        }
        if (className.equals("RealmLocationRestriction")) {
            return MeasureRecord.class;

        }
        if (className.equals("RealmLocationProfileData")) {
            return RootRecord.class;

        }
        if (className.equals("RealmKnoxWarrantyBitData")) {
            return FlagRecord.class;

        }
        if (className.equals("RealmFeedbackStateData")) {
            return DetailRecord.class;

        }
        if (className.equals("RealmFeedbackData")) {
            return ParentRecord.class;

        }
        if (className.equals("RealmDeviceEncryptionData")) {
            return FlaggedNote.class;

        }
        if (className.equals("RealmDevelopmentModeData")) {
            return FlaggedValue.class;

        }
        if (className.equals("RealmDay")) {
            return TextTriplet.class;

        }
        if (className.equals("RealmConnectionStateData")) {
            return LargeRecord.class;

        }
        if (className.equals("RealmConnectionData")) {
            return NumericFlags.class;

        }
        if (className.equals("RealmConditionalAccessDeviceId")) {
            return CodeLabel.class;

        }
        if (className.equals("RealmCertificateMappingBinding")) {
            return TextPair.class;

        }
        if (className.equals("RealmCertificateBindingData")) {
            return TextListRecord.class;

        }
        if (className.equals("RealmBlueBorneVulnerabilityData")) {
            return FlaggedText.class;

        }
        if (className.equals("RealmBatteryData")) {
            return LegacyLayoutItem.class;

        }
        if (className.equals("RealmAppsRestriction")) {
            return LegacyEntryHolder.class;

        }
        if (className.equals("RealmApnProfileData")) {
            return LegacyRecordBundle.class;

        }
        if (className.equals("RealmApnData")) {
            return LegacyCounter.class;

        }
        if (className.equals("RealmAdbData")) {
            return LegacyNamedFlag.class;

        }
        // Any non-empty name not listed above ends here. The name is quoted in the message so the
        // caller can see which schema entry was missing.
        throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
    }

    @Override
    public final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 35 matches the 35 entries below. HashMap rounds it up to a table of 64 with a
        // threshold of 48 (64 * 0.75), so all entries fit without a rehash.
        HashMap map = new HashMap<>(35);
        // There is exactly one entry per model class, and the keys are the same 35 classes handled
        // by getClazzImpl and getSimpleClassNameImpl. Adding a model class means adding it here as
        // well.
        map.put(TextTripleFlagged.class, b6_2.g);
        map.put(IntPair.class, z5_2.e);
        map.put(FlaggedLabel.class, x5_2.e);
        map.put(ItemListHolder.class, v5_2.e);
        map.put(LegacyKeyValue.class, t5_2.g);
        map.put(LegacyVersionedText.class, r5_2.f);
        map.put(LegacyFlagPair.class, p5_2.e);
        map.put(LegacyNamedFlagV2.class, n5_2.e);
        map.put(LegacyTaggedItem.class, l5_2.f);
        map.put(MigrationItemV2.class, j5_2.i);
        map.put(MigrationItemV1.class, h5_2.f);
        map.put(LinkRecord.class, f5_2.e);
        map.put(NamedListRecord.class, d5_2.h);
        map.put(DefaultFlagRecord.class, b5_2.e);
        map.put(CounterRecord.class, z4_2.d);
        map.put(EventRecord.class, x4_2.k);
        map.put(MeasureRecord.class, v4_2.h);
        map.put(RootRecord.class, t4_2.i);
        map.put(FlagRecord.class, r4_2.e);
        map.put(DetailRecord.class, p4_2.g);
        map.put(ParentRecord.class, n4_2.g);
        map.put(FlaggedNote.class, l4_2.e);
        map.put(FlaggedValue.class, j4_2.e);
        map.put(TextTriplet.class, h4_2.f);
        map.put(LargeRecord.class, f4_2.j);
        map.put(NumericFlags.class, d4_2.f);
        map.put(CodeLabel.class, b4_2.e);
        map.put(TextPair.class, z3_2.e);
        map.put(TextListRecord.class, x3_2.h);
        map.put(FlaggedText.class, v3_2.e);
        map.put(LegacyLayoutItem.class, t3_2.h);
        map.put(LegacyEntryHolder.class, r3_2.h);
        map.put(LegacyRecordBundle.class, p3_2.A);
        map.put(LegacyCounter.class, n3_2.e);
        map.put(LegacyNamedFlag.class, l3_2.e);
        return map;
    }

    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        // This returns the shared static set itself, so every caller gets the same instance.
        return MODEL_CLASSES;
    }

    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // This uses exact equality, not isAssignableFrom, so a subclass of a model class is not
        // matched and falls through to the exception at the end. The returned strings are the same
        // ones getClazzImpl accepts, so the two methods must stay in step. A null clazz throws
        // NullPointerException here.
        if (clazz.equals(TextTripleFlagged.class)) {
            return "RealmWifiData";
        }
        if (clazz.equals(IntPair.class)) {
            return "RealmTolerance";
        }
        if (clazz.equals(FlaggedLabel.class)) {
            return "RealmSeLinuxEnforcingData";
        }
        if (clazz.equals(ItemListHolder.class)) {
            return "RealmSchedule";
        }
        if (clazz.equals(LegacyKeyValue.class)) {
            return "RealmRogueApData";
        }
        if (clazz.equals(LegacyVersionedText.class)) {
            return "RealmPlayIntegrityTokenData";
        }
        if (clazz.equals(LegacyFlagPair.class)) {
            return "RealmPhoneCallRestriction";
        }
        if (clazz.equals(LegacyNamedFlagV2.class)) {
            return "RealmPasswordData";
        }
        if (clazz.equals(LegacyTaggedItem.class)) {
            return "RealmNetworkConfig";
        }
        if (clazz.equals(MigrationItemV2.class)) {
            return "RealmNetworkChangeData";
        }
        if (clazz.equals(MigrationItemV1.class)) {
            return "RealmMtpReaction";
        }
        if (clazz.equals(LinkRecord.class)) {
            return "RealmMtpConfigurationElement";
        }
        if (clazz.equals(NamedListRecord.class)) {
            return "RealmMtpAction";
        }
        if (clazz.equals(DefaultFlagRecord.class)) {
            return "RealmMockLocationData";
        }
        if (clazz.equals(CounterRecord.class)) {
            return "RealmMessageDialogData";
        }
        if (clazz.equals(EventRecord.class)) {
            return "RealmMessageData";
        }
        if (clazz.equals(MeasureRecord.class)) {
            return "RealmLocationRestriction";
        }
        if (clazz.equals(RootRecord.class)) {
            return "RealmLocationProfileData";
        }
        if (clazz.equals(FlagRecord.class)) {
            return "RealmKnoxWarrantyBitData";
        }
        if (clazz.equals(DetailRecord.class)) {
            return "RealmFeedbackStateData";
        }
        if (clazz.equals(ParentRecord.class)) {
            return "RealmFeedbackData";
        }
        if (clazz.equals(FlaggedNote.class)) {
            return "RealmDeviceEncryptionData";
        }
        if (clazz.equals(FlaggedValue.class)) {
            return "RealmDevelopmentModeData";
        }
        if (clazz.equals(TextTriplet.class)) {
            return "RealmDay";
        }
        if (clazz.equals(LargeRecord.class)) {
            return "RealmConnectionStateData";
        }
        if (clazz.equals(NumericFlags.class)) {
            return "RealmConnectionData";
        }
        if (clazz.equals(CodeLabel.class)) {
            return "RealmConditionalAccessDeviceId";
        }
        if (clazz.equals(TextPair.class)) {
            return "RealmCertificateMappingBinding";
        }
        if (clazz.equals(TextListRecord.class)) {
            return "RealmCertificateBindingData";
        }
        if (clazz.equals(FlaggedText.class)) {
            return "RealmBlueBorneVulnerabilityData";
        }
        if (clazz.equals(LegacyLayoutItem.class)) {
            return "RealmBatteryData";
        }
        if (clazz.equals(LegacyEntryHolder.class)) {
            return "RealmAppsRestriction";
        }
        if (clazz.equals(LegacyRecordBundle.class)) {
            return "RealmApnProfileData";
        }
        if (clazz.equals(LegacyCounter.class)) {
            return "RealmApnData";
        }
        if (clazz.equals(LegacyNamedFlag.class)) {
            return "RealmAdbData";
        }
        // This is reached for any class not listed above, including subclasses of listed classes.
        throw getMissingProxyClassException(clazz);
    }

    // True for the listed model classes and their subclasses.
    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Only 22 of the 35 model classes appear here. IntPair, ItemListHolder,
        // LegacyFlagPair, LegacyTaggedItem, the three RealmMtp classes,
        // CounterRecord, MeasureRecord, DetailRecord, TextTriplet,
        // TextPair and LegacyEntryHolder all return false. A null clazz
        // throws NullPointerException from isAssignableFrom.
        return TextTripleFlagged.class.isAssignableFrom(clazz) ||
                FlaggedLabel.class.isAssignableFrom(clazz) ||
                LegacyKeyValue.class.isAssignableFrom(clazz) ||
                LegacyVersionedText.class.isAssignableFrom(clazz) ||
                LegacyNamedFlagV2.class.isAssignableFrom(clazz) ||
                MigrationItemV2.class.isAssignableFrom(clazz) ||
                DefaultFlagRecord.class.isAssignableFrom(clazz) ||
                EventRecord.class.isAssignableFrom(clazz) ||
                RootRecord.class.isAssignableFrom(clazz) ||
                FlagRecord.class.isAssignableFrom(clazz) ||
                ParentRecord.class.isAssignableFrom(clazz) ||
                FlaggedNote.class.isAssignableFrom(clazz) ||
                FlaggedValue.class.isAssignableFrom(clazz) ||
                LargeRecord.class.isAssignableFrom(clazz) ||
                NumericFlags.class.isAssignableFrom(clazz) ||
                CodeLabel.class.isAssignableFrom(clazz) ||
                TextListRecord.class.isAssignableFrom(clazz) ||
                FlaggedText.class.isAssignableFrom(clazz) ||
                LegacyLayoutItem.class.isAssignableFrom(clazz) ||
                LegacyRecordBundle.class.isAssignableFrom(clazz) ||
                LegacyCounter.class.isAssignableFrom(clazz) ||
                LegacyNamedFlag.class.isAssignableFrom(clazz);
    }

    // ---- moved from DefaultRealmModuleMediator.4.java ----

    // Routes a model to its generated proxy, chosen by the model's own class.
    @Override
    public final long insert(Realm realm, RealmModel model, Map cache) {
        // A proxy instance's runtime class is its generated subclass, so the immediate superclass
        // is taken to get the model class. Without this, every proxy instance would fail all
        // branches and reach the exception. Only one level is stripped. A null model throws
        // NullPointerException from getClass().
        Class clazz = (model instanceof RealmObjectProxy) ?
                model.getClass().getSuperclass() : model.getClass();
        // Matching uses equals, not instanceof, so a plain subclass of a listed model never
        // matches and ends at the exception. Because each class appears once, branch order does
        // not change the result. A new model needs its own branch with a matching cast. The cache
        // map is passed through untouched in every branch.
        if (clazz.equals(TextTripleFlagged.class)) {
            // The cast cannot fail: clazz is either the model's own class or its direct
            // superclass, and both are assignable from the instance.
            return b6_2.be(realm, (TextTripleFlagged) model, cache);

        } else if (clazz.equals(IntPair.class)) {
            return z5_2.ee(realm, (IntPair) model, cache);

        } else if (clazz.equals(FlaggedLabel.class)) {
            return x5_2.be(realm, (FlaggedLabel) model, cache);

        } else if (clazz.equals(ItemListHolder.class)) {
            return v5_2.ee(realm, (ItemListHolder) model, cache);

        } else if (clazz.equals(LegacyKeyValue.class)) {
            return t5_2.be(realm, (LegacyKeyValue) model, cache);

        } else if (clazz.equals(LegacyVersionedText.class)) {
            return r5_2.be(realm, (LegacyVersionedText) model, cache);

        } else if (clazz.equals(LegacyFlagPair.class)) {
            return p5_2.ee(realm, (LegacyFlagPair) model, cache);

        } else if (clazz.equals(LegacyNamedFlagV2.class)) {
            return n5_2.be(realm, (LegacyNamedFlagV2) model, cache);

        } else if (clazz.equals(LegacyTaggedItem.class)) {
            return l5_2.ee(realm, (LegacyTaggedItem) model, cache);

        } else if (clazz.equals(MigrationItemV2.class)) {
            return j5_2.be(realm, (MigrationItemV2) model, cache);

        } else if (clazz.equals(MigrationItemV1.class)) {
            return h5_2.ee(realm, (MigrationItemV1) model, cache);

        } else if (clazz.equals(LinkRecord.class)) {
            return f5_2.be(realm, (LinkRecord) model, cache);

        } else if (clazz.equals(NamedListRecord.class)) {
            return d5_2.ee(realm, (NamedListRecord) model, cache);

        } else if (clazz.equals(DefaultFlagRecord.class)) {
            return b5_2.be(realm, (DefaultFlagRecord) model, cache);

        } else if (clazz.equals(CounterRecord.class)) {
            return z4_2.ee(realm, (CounterRecord) model, cache);

        } else if (clazz.equals(EventRecord.class)) {
            return x4_2.ce(realm, (EventRecord) model, cache);

        } else if (clazz.equals(MeasureRecord.class)) {
            return v4_2.ee(realm, (MeasureRecord) model, cache);

        } else if (clazz.equals(RootRecord.class)) {
            return t4_2.ce(realm, (RootRecord) model, cache);

        } else if (clazz.equals(FlagRecord.class)) {
            return r4_2.ce(realm, (FlagRecord) model, cache);

        } else if (clazz.equals(DetailRecord.class)) {
            return p4_2.ee(realm, (DetailRecord) model, cache);

        } else if (clazz.equals(ParentRecord.class)) {
            return n4_2.ce(realm, (ParentRecord) model, cache);

        } else if (clazz.equals(FlaggedNote.class)) {
            return l4_2.ce(realm, (FlaggedNote) model, cache);

        } else if (clazz.equals(FlaggedValue.class)) {
            return j4_2.ce(realm, (FlaggedValue) model, cache);

        } else if (clazz.equals(TextTriplet.class)) {
            return h4_2.ee(realm, (TextTriplet) model, cache);

        } else if (clazz.equals(LargeRecord.class)) {
            return f4_2.ce(realm, (LargeRecord) model, cache);

        } else if (clazz.equals(NumericFlags.class)) {
            return d4_2.ce(realm, (NumericFlags) model, cache);

        } else if (clazz.equals(CodeLabel.class)) {
            return b4_2.ce(realm, (CodeLabel) model, cache);

        } else if (clazz.equals(TextPair.class)) {
            return z3_2.be(realm, (TextPair) model, cache);

        } else if (clazz.equals(TextListRecord.class)) {
            return x3_2.ce(realm, (TextListRecord) model, cache);

        } else if (clazz.equals(FlaggedText.class)) {
            return v3_2.de(realm, (FlaggedText) model, cache);

        } else if (clazz.equals(LegacyLayoutItem.class)) {
            return t3_2.de(realm, (LegacyLayoutItem) model, cache);

        } else if (clazz.equals(LegacyEntryHolder.class)) {
            return r3_2.ee(realm, (LegacyEntryHolder) model, cache);

        } else if (clazz.equals(LegacyRecordBundle.class)) {
            return p3_2.de(realm, (LegacyRecordBundle) model, cache);

        } else if (clazz.equals(LegacyCounter.class)) {
            return n3_2.de(realm, (LegacyCounter) model, cache);

        } else if (clazz.equals(LegacyNamedFlag.class)) {
            return l3_2.de(realm, (LegacyNamedFlag) model, cache);

        } else {
            // Reached for any class not listed above, including unlisted subclasses and non-proxy
            // types. The helper builds the exception, and it is thrown here, so this method never
            // returns for those types.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    // ---- moved from DefaultRealmModuleMediator.5.java ----

    /**
     * Writes every element of the list, creating or overwriting rows. The first element decides
     * the class for the whole list, and all later elements are cast to that class.
     */
    @Override
    public final void insertOrUpdate(final Realm realm, final Collection list) {
        // A single iterator runs through both phases: the first element is taken here, and the
        // rest are consumed by the batch loops or handed on with the iterator.
        Iterator iterator = list.iterator();
        // The cache maps each model instance to its object key. It is shared with every nested
        // call so an instance reached again, through a duplicate list entry or a link, is written
        // only once.
        Map cache = new HashMap(list.size());
        // An empty list writes nothing and returns without touching the schema.
        if (iterator.hasNext()) {
            Class clazz;
            // A null element fails on getClass() below, and an element that is not a RealmModel
            // fails this cast.
            RealmModel object = (RealmModel) iterator.next();
            // Managed objects are generated proxy subclasses, so one superclass step gives the
            // model class. A plain subclass of a model that is not a proxy keeps its own class and
            // is rejected below.
            if (object instanceof RealmObjectProxy) {
                clazz = object.getClass().getSuperclass();
            } else {
                clazz = object.getClass();
            }
            // Matching uses equals on Class, so only the exact model class counts, never a
            // supertype. Each class appears once, so the order of the tests does not change the
            // result.
            if (clazz.equals(TextTripleFlagged.class)) {
                // The first element goes to the per-class helper on its own with the shared cache.
                // Its key is in the cache before the batch loop starts, so a later duplicate of it
                // is skipped.
                b6_2.be(realm, (TextTripleFlagged) object, cache);
            } else if (clazz.equals(IntPair.class)) {
                z5_2.ee(realm, (IntPair) object, cache);
            } else if (clazz.equals(FlaggedLabel.class)) {
                x5_2.be(realm, (FlaggedLabel) object, cache);
            } else if (clazz.equals(ItemListHolder.class)) {
                v5_2.ee(realm, (ItemListHolder) object, cache);
            } else if (clazz.equals(LegacyKeyValue.class)) {
                t5_2.be(realm, (LegacyKeyValue) object, cache);
            } else if (clazz.equals(LegacyVersionedText.class)) {
                r5_2.be(realm, (LegacyVersionedText) object, cache);
            } else if (clazz.equals(LegacyFlagPair.class)) {
                p5_2.ee(realm, (LegacyFlagPair) object, cache);
            } else if (clazz.equals(LegacyNamedFlagV2.class)) {
                n5_2.be(realm, (LegacyNamedFlagV2) object, cache);
            } else if (clazz.equals(LegacyTaggedItem.class)) {
                l5_2.ee(realm, (LegacyTaggedItem) object, cache);
            } else if (clazz.equals(MigrationItemV2.class)) {
                j5_2.be(realm, (MigrationItemV2) object, cache);
            } else if (clazz.equals(MigrationItemV1.class)) {
                h5_2.ee(realm, (MigrationItemV1) object, cache);
            } else if (clazz.equals(LinkRecord.class)) {
                f5_2.be(realm, (LinkRecord) object, cache);
            } else if (clazz.equals(NamedListRecord.class)) {
                d5_2.ee(realm, (NamedListRecord) object, cache);
            } else if (clazz.equals(DefaultFlagRecord.class)) {
                b5_2.be(realm, (DefaultFlagRecord) object, cache);
            } else if (clazz.equals(CounterRecord.class)) {
                z4_2.ee(realm, (CounterRecord) object, cache);
            } else if (clazz.equals(EventRecord.class)) {
                x4_2.ce(realm, (EventRecord) object, cache);
            } else if (clazz.equals(MeasureRecord.class)) {
                v4_2.ee(realm, (MeasureRecord) object, cache);
            } else if (clazz.equals(RootRecord.class)) {
                t4_2.ce(realm, (RootRecord) object, cache);
            } else if (clazz.equals(FlagRecord.class)) {
                r4_2.ce(realm, (FlagRecord) object, cache);
            } else if (clazz.equals(DetailRecord.class)) {
                p4_2.ee(realm, (DetailRecord) object, cache);
            } else if (clazz.equals(ParentRecord.class)) {
                n4_2.ce(realm, (ParentRecord) object, cache);
            } else if (clazz.equals(FlaggedNote.class)) {
                l4_2.ce(realm, (FlaggedNote) object, cache);
            } else if (clazz.equals(FlaggedValue.class)) {
                j4_2.ce(realm, (FlaggedValue) object, cache);
            } else if (clazz.equals(TextTriplet.class)) {
                h4_2.ee(realm, (TextTriplet) object, cache);
            } else if (clazz.equals(LargeRecord.class)) {
                f4_2.ce(realm, (LargeRecord) object, cache);
            } else if (clazz.equals(NumericFlags.class)) {
                d4_2.ce(realm, (NumericFlags) object, cache);
            } else if (clazz.equals(CodeLabel.class)) {
                b4_2.ce(realm, (CodeLabel) object, cache);
            } else if (clazz.equals(TextPair.class)) {
                z3_2.be(realm, (TextPair) object, cache);
            } else if (clazz.equals(TextListRecord.class)) {
                x3_2.ce(realm, (TextListRecord) object, cache);
            } else if (clazz.equals(FlaggedText.class)) {
                v3_2.de(realm, (FlaggedText) object, cache);
            } else if (clazz.equals(LegacyLayoutItem.class)) {
                t3_2.de(realm, (LegacyLayoutItem) object, cache);
            } else if (clazz.equals(LegacyEntryHolder.class)) {
                r3_2.ee(realm, (LegacyEntryHolder) object, cache);
            } else if (clazz.equals(LegacyRecordBundle.class)) {
                p3_2.de(realm, (LegacyRecordBundle) object, cache);
            } else if (clazz.equals(LegacyCounter.class)) {
                n3_2.de(realm, (LegacyCounter) object, cache);
            } else if (clazz.equals(LegacyNamedFlag.class)) {
                l3_2.de(realm, (LegacyNamedFlag) object, cache);
            } else {
                // Any class outside this module stops the whole call before anything is written.
                throw getMissingProxyClassException(clazz);
            }
            // The remaining objects are expected to share the class of the first one
            if (iterator.hasNext()) {
                // Batch phase: the table, native pointer and column info are looked up once for
                // the whole class rather than once per element. An element of another class fails
                // its cast after earlier elements are already written.
                if (clazz.equals(TextTripleFlagged.class)) {
                    OsObjectSchemaInfo schemaInfo = b6_2.g;
                    Table table = realm.getSchema().getTable(TextTripleFlagged.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    b6_2.a_2 columnInfo = (b6_2.a_2) realm.getSchema().getColumnInfo(TextTripleFlagged.class);
                    long pkColumnKey = columnInfo.e;
                    // Every element after the first is cast to TextTripleFlagged, so mixing model
                    // classes in one list fails partway through.
                    while (iterator.hasNext()) {
                        TextTripleFlagged wifiData = (TextTripleFlagged) iterator.next();
                        // The instance was already written, either earlier in this list or through
                        // a link from another object.
                        if (cache.containsKey(wifiData)) {
                            continue;
                        }
                        // Objects already managed by this Realm are reused by their key
                        if (wifiData instanceof RealmObjectProxy && !RealmObject.isFrozen(wifiData)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) wifiData;
                            // Reuse applies only to live objects whose Realm has the same
                            // canonical path as the target. Frozen objects, and objects from
                            // another file, fall through and are written as values.
                            if (proxy.realmGet$proxyState().getRealm$realm() != null
                                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                // The existing row is kept as it is and its fields are not
                                // rewritten.
                                cache.put(wifiData, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        // The string key picks the row: an existing row with that key is
                        // overwritten, otherwise a new one is made.
                        String primaryKeyValue = wifiData.c();
                        long objKey;
                        // A null key is itself a value to look up, so at most one row can carry
                        // the null key.
                        if (primaryKeyValue == null) {
                            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                        } else {
                            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        }
                        // -1 is the "not found" result of the lookup, which is the only case where
                        // a row is created.
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        // The key is cached before any field is written.
                        cache.put(wifiData, objKey);
                        String firstValue = wifiData.q();
                        // A null value writes an explicit null, so an update clears whatever the
                        // matched row held before instead of leaving stale data.
                        if (firstValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, firstValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                        String secondValue = wifiData.Q();
                        if (secondValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, secondValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                        }
                        // The nullable Boolean keeps three states: true, false and null, and null
                        // is stored as null, not as false.
                        Boolean flag = wifiData.j();
                        if (flag != null) {
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, flag, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                        }
                    }
                } else if (clazz.equals(IntPair.class)) {
                    OsObjectSchemaInfo schemaInfo = z5_2.e;
                    Table table = realm.getSchema().getTable(IntPair.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    z5_2.a_2 columnInfo = (z5_2.a_2) realm.getSchema().getColumnInfo(IntPair.class);
                    while (iterator.hasNext()) {
                        IntPair tolerance = (IntPair) iterator.next();
                        if (cache.containsKey(tolerance)) {
                            continue;
                        }
                        if (tolerance instanceof RealmObjectProxy && !RealmObject.isFrozen(tolerance)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) tolerance;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null
                                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                cache.put(tolerance, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        // This class has no key lookup, so every element not skipped above gets a
                        // fresh row. Inserting the same unmanaged object again in a later call
                        // adds a second row.
                        long objKey = OsObject.createRow(table);
                        cache.put(tolerance, objKey);
                        Number firstNumber = tolerance.q8();
                        if (firstNumber != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, firstNumber.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                        }
                        Number secondNumber = tolerance.B2();
                        if (secondNumber != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, secondNumber.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                    }
                } else if (clazz.equals(FlaggedLabel.class)) {
                    OsObjectSchemaInfo schemaInfo = x5_2.e;
                    Table table = realm.getSchema().getTable(FlaggedLabel.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    x5_2.a_2 columnInfo = (x5_2.a_2) realm.getSchema().getColumnInfo(FlaggedLabel.class);
                    // Same key-lookup rule as for TextTripleFlagged: null keys are looked up too, and
                    // -1 means a row must be created.
                    long pkColumnKey = columnInfo.e;
                    while (iterator.hasNext()) {
                        FlaggedLabel seLinuxData = (FlaggedLabel) iterator.next();
                        if (cache.containsKey(seLinuxData)) {
                            continue;
                        }
                        if (seLinuxData instanceof RealmObjectProxy && !RealmObject.isFrozen(seLinuxData)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) seLinuxData;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null
                                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                cache.put(seLinuxData, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        String primaryKeyValue = seLinuxData.c();
                        long objKey;
                        if (primaryKeyValue == null) {
                            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                        } else {
                            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        }
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(seLinuxData, objKey);
                        Boolean flag = seLinuxData.j();
                        if (flag != null) {
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, objKey, flag, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                    }
                } else if (clazz.equals(ItemListHolder.class)) {
                    OsObjectSchemaInfo schemaInfo = v5_2.e;
                    Table table = realm.getSchema().getTable(ItemListHolder.class);
                    v5_2.a_2 columnInfo = (v5_2.a_2) realm.getSchema().getColumnInfo(ItemListHolder.class);
                    while (iterator.hasNext()) {
                        ItemListHolder schedule = (ItemListHolder) iterator.next();
                        if (cache.containsKey(schedule)) {
                            continue;
                        }
                        if (schedule instanceof RealmObjectProxy && !RealmObject.isFrozen(schedule)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) schedule;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null
                                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                cache.put(schedule, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        // No key lookup here either, so each new element always creates a row.
                        long objKey = OsObject.createRow(table);
                        // The cache entry goes in before the linked days are written. A day
                        // reached again through the shared cache then resolves to an existing row
                        // instead of being inserted twice.
                        cache.put(schedule, objKey);
                        // The list is bound to the column of the row just made, so the writes
                        // below go into that row's list.
                        OsList dayOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.e);
                        RealmList days = schedule.P0();
                        // A null source list never takes this branch; it goes to the clearing path
                        // below and ends up as an empty list.
                        if (days != null && days.size() == dayOsList.size()) {
                            // Same size: overwrite the stored rows in place
                            int size = days.size();
                            Long dayKey;
                            for (int i = 0; i < size; i = com.google.android.gms.internal.auth.d1_2.b(dayKey, dayOsList, i, i, 1)) {
                                TextTriplet day = (TextTriplet) days.get(i);
                                // A day already in the cache is not written again; only days not
                                // yet seen are inserted, using the same cache.
                                dayKey = (Long) cache.get(day);
                                if (dayKey == null) {
                                    dayKey = h4_2.ee(realm, day, cache);
                                }
                            }
                            // This skips the clear-and-append path below, so the stored list is
                            // not cleared when the sizes match.
                            continue;
                        }
                        // Sizes differ or the source is null: the stored list is emptied and
                        // rebuilt in source order.
                        dayOsList.removeAll();
                        if (days != null) {
                            // Days are appended in source order, and a day listed twice gets two
                            // entries pointing at the same row, because the second lookup hits the
                            // cache.
                            for (TextTriplet day : (RealmList<TextTriplet>) days) {
                                Long dayKey = (Long) cache.get(day);
                                if (dayKey == null) {
                                    dayKey = h4_2.ee(realm, day, cache);
                                }
                                dayOsList.addRow(dayKey);
                            }
                        }
                    }
                } else if (clazz.equals(LegacyKeyValue.class)) {
                    OsObjectSchemaInfo schemaInfo = t5_2.g;
                    Table table = realm.getSchema().getTable(LegacyKeyValue.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    t5_2.a_2 columnInfo = (t5_2.a_2) realm.getSchema().getColumnInfo(LegacyKeyValue.class);
                    // Same key-lookup rule as for TextTripleFlagged.
                    long pkColumnKey = columnInfo.e;
                    while (iterator.hasNext()) {
                        LegacyKeyValue rogueApData = (LegacyKeyValue) iterator.next();
                        if (cache.containsKey(rogueApData)) {
                            continue;
                        }
                        if (rogueApData instanceof RealmObjectProxy && !RealmObject.isFrozen(rogueApData)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) rogueApData;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null
                                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                cache.put(rogueApData, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        String primaryKeyValue = rogueApData.c();
                        long objKey;
                        if (primaryKeyValue == null) {
                            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                        } else {
                            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        }
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(rogueApData, objKey);
                        // The Boolean is written as its own null when unset rather than as false.
                        Boolean flag = rogueApData.j();
                        if (flag != null) {
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, objKey, flag, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                        String firstValue = rogueApData.q();
                        if (firstValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, firstValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                        }
                        String secondValue = rogueApData.Q();
                        if (secondValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, secondValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                        }
                    }
                } else if (clazz.equals(LegacyVersionedText.class)) {
                    OsObjectSchemaInfo schemaInfo = r5_2.f;
                    Table table = realm.getSchema().getTable(LegacyVersionedText.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    r5_2.a_2 columnInfo = (r5_2.a_2) realm.getSchema().getColumnInfo(LegacyVersionedText.class);
                    long pkColumnKey = columnInfo.e;
                    while (iterator.hasNext()) {
                        LegacyVersionedText tokenData = (LegacyVersionedText) iterator.next();
                        if (cache.containsKey(tokenData)) {
                            continue;
                        }
                        if (tokenData instanceof RealmObjectProxy && !RealmObject.isFrozen(tokenData)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) tokenData;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null
                                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                cache.put(tokenData, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        // This class uses an int key, so the lookup is by number, not by string.
                        long objKey;
                        if (Integer.valueOf(tokenData.a()) != null) {
                            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, tokenData.a());
                        } else {
                            objKey = -1L;
                        }
                        if (objKey == -1L) {
                            // A missing key creates a row that holds the int key from the element.
                            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, tokenData.a());
                        }
                        cache.put(tokenData, objKey);
                        String firstValue = tokenData.F7();
                        if (firstValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, firstValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                        String secondValue = tokenData.J2();
                        if (secondValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, secondValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                        }
                    }
                } else if (clazz.equals(LegacyFlagPair.class)) {
                    OsObjectSchemaInfo schemaInfo = p5_2.e;
                    Table table = realm.getSchema().getTable(LegacyFlagPair.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    p5_2.a_2 columnInfo = (p5_2.a_2) realm.getSchema().getColumnInfo(LegacyFlagPair.class);
                    while (iterator.hasNext()) {
                        LegacyFlagPair restriction = (LegacyFlagPair) iterator.next();
                        if (cache.containsKey(restriction)) {
                            continue;
                        }
                        if (restriction instanceof RealmObjectProxy && !RealmObject.isFrozen(restriction)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) restriction;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null
                                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                cache.put(restriction, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        // Without a key lookup every element not skipped gets a new row, so
                        // repeated calls with fresh objects add rows.
                        long objKey = OsObject.createRow(table);
                        cache.put(restriction, objKey);
                        Boolean firstFlag = restriction.sa();
                        if (firstFlag != null) {
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, objKey, firstFlag, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                        }
                        Boolean secondFlag = restriction.kd();
                        if (secondFlag != null) {
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, objKey, secondFlag, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                    }
                } else if (clazz.equals(LegacyNamedFlagV2.class)) {
                    OsObjectSchemaInfo schemaInfo = n5_2.e;
                    Table table = realm.getSchema().getTable(LegacyNamedFlagV2.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    n5_2.a_2 columnInfo = (n5_2.a_2) realm.getSchema().getColumnInfo(LegacyNamedFlagV2.class);
                    // Same key-lookup rule as for TextTripleFlagged: an existing key is overwritten
                    // and a missing one creates a row.
                    long pkColumnKey = columnInfo.e;
                    while (iterator.hasNext()) {
                        LegacyNamedFlagV2 passwordData = (LegacyNamedFlagV2) iterator.next();
                        if (cache.containsKey(passwordData)) {
                            continue;
                        }
                        if (passwordData instanceof RealmObjectProxy && !RealmObject.isFrozen(passwordData)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) passwordData;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null
                                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                cache.put(passwordData, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        String primaryKeyValue = passwordData.c();
                        long objKey;
                        if (primaryKeyValue == null) {
                            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                        } else {
                            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        }
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(passwordData, objKey);
                        Boolean flag = passwordData.Ed();
                        if (flag != null) {
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, objKey, flag, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                    }
                } else if (clazz.equals(LegacyTaggedItem.class)) {
                    OsObjectSchemaInfo schemaInfo = l5_2.f;
                    Table table = realm.getSchema().getTable(LegacyTaggedItem.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    l5_2.a_2 columnInfo = (l5_2.a_2) realm.getSchema().getColumnInfo(LegacyTaggedItem.class);
                    while (iterator.hasNext()) {
                        LegacyTaggedItem networkConfig = (LegacyTaggedItem) iterator.next();
                        if (cache.containsKey(networkConfig)) {
                            continue;
                        }
                        if (networkConfig instanceof RealmObjectProxy && !RealmObject.isFrozen(networkConfig)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) networkConfig;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null
                                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                cache.put(networkConfig, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        // Always a new row, because this class has no key lookup.
                        long objKey = OsObject.createRow(table);
                        cache.put(networkConfig, objKey);
                        String value = networkConfig.q();
                        if (value != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, value, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                        }
                        // The string list is emptied and refilled, so after the write it holds
                        // exactly the source items in the same order.
                        OsList stringOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.f);
                        stringOsList.removeAll();
                        RealmList strings = networkConfig.K4();
                        // A null source list leaves the stored list empty instead of failing.
                        if (strings != null) {
                            for (String item : (RealmList<String>) strings) {
                                // Null items are stored as nulls, so positions and count match the
                                // source. For example ["a", null, "b"] gives three entries.
                                if (item == null) {
                                    stringOsList.addNull();
                                } else {
                                    stringOsList.addString(item);
                                }
                            }
                        }
                    }
                } else if (clazz.equals(MigrationItemV2.class)) {
                    OsObjectSchemaInfo schemaInfo = j5_2.i;
                    Table table = realm.getSchema().getTable(MigrationItemV2.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    j5_2.a_2 columnInfo = (j5_2.a_2) realm.getSchema().getColumnInfo(MigrationItemV2.class);
                    // Same key-lookup rule as for TextTripleFlagged.
                    long pkColumnKey = columnInfo.e;
                    while (iterator.hasNext()) {
                        MigrationItemV2 networkChange = (MigrationItemV2) iterator.next();
                        if (cache.containsKey(networkChange)) {
                            continue;
                        }
                        if (networkChange instanceof RealmObjectProxy && !RealmObject.isFrozen(networkChange)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) networkChange;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null
                                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                cache.put(networkChange, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        String primaryKeyValue = networkChange.c();
                        long objKey;
                        if (primaryKeyValue == null) {
                            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                        } else {
                            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        }
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(networkChange, objKey);
                        String firstValue = networkChange.q();
                        if (firstValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, firstValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                        String secondValue = networkChange.Q();
                        if (secondValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, secondValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                        }
                        // These three values are written with no null branch, unlike the nullable
                        // fields above.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, networkChange.G8(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, objKey, networkChange.L5(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, objKey, networkChange.S5(), false);
                    }
                } else if (clazz.equals(MigrationItemV1.class)) {
                    OsObjectSchemaInfo schemaInfo = h5_2.f;
                    Table table = realm.getSchema().getTable(MigrationItemV1.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    h5_2.a_2 columnInfo = (h5_2.a_2) realm.getSchema().getColumnInfo(MigrationItemV1.class);
                    while (iterator.hasNext()) {
                        MigrationItemV1 reaction = (MigrationItemV1) iterator.next();
                        if (cache.containsKey(reaction)) {
                            continue;
                        }
                        if (reaction instanceof RealmObjectProxy && !RealmObject.isFrozen(reaction)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) reaction;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null
                                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                cache.put(reaction, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        // No key lookup: every element not skipped adds a row.
                        long objKey = OsObject.createRow(table);
                        cache.put(reaction, objKey);
                        // Each nullable string becomes either its value or an explicit null, so
                        // all three columns are written on every new row.
                        String firstValue = reaction.e();
                        if (firstValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, firstValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                        }
                        String secondValue = reaction.C();
                        if (secondValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, secondValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                        String thirdValue = reaction.s();
                        if (thirdValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, thirdValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                        }
                    }
                } else if (clazz.equals(LinkRecord.class)) {
                    OsObjectSchemaInfo schemaInfo = f5_2.e;
                    Table table = realm.getSchema().getTable(LinkRecord.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    f5_2.a_2 columnInfo = (f5_2.a_2) realm.getSchema().getColumnInfo(LinkRecord.class);
                    while (iterator.hasNext()) {
                        LinkRecord element = (LinkRecord) iterator.next();
                        if (cache.containsKey(element)) {
                            continue;
                        }
                        if (element instanceof RealmObjectProxy && !RealmObject.isFrozen(element)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) element;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null
                                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                cache.put(element, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        // The row is created and cached before its links are followed, so a link
                        // that leads back here resolves to this row.
                        long objKey = OsObject.createRow(table);
                        cache.put(element, objKey);
                        NamedListRecord action = element.p1();
                        // A linked action not yet in the cache is inserted first with the same
                        // cache, and its key is then stored in the link.
                        if (action != null) {
                            Long actionKey = (Long) cache.get(action);
                            if (actionKey == null) {
                                actionKey = d5_2.ee(realm, action, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.e, objKey, actionKey, false);
                        } else {
                            // A null link is cleared explicitly on the row rather than left as it
                            // is.
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, objKey);
                        }
                        MigrationItemV1 reaction = element.o4();
                        // The same rule as the action link: reuse a cached key or insert the
                        // reaction first, then link to it.
                        if (reaction != null) {
                            Long reactionKey = (Long) cache.get(reaction);
                            if (reactionKey == null) {
                                reactionKey = h5_2.ee(realm, reaction, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, reactionKey, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
                        }
                    }
                } else if (clazz.equals(NamedListRecord.class)) {
                    OsObjectSchemaInfo schemaInfo = d5_2.h;
                    Table table = realm.getSchema().getTable(NamedListRecord.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    d5_2.a_2 columnInfo = (d5_2.a_2) realm.getSchema().getColumnInfo(NamedListRecord.class);
                    while (iterator.hasNext()) {
                        NamedListRecord action = (NamedListRecord) iterator.next();
                        if (cache.containsKey(action)) {
                            continue;
                        }
                        if (action instanceof RealmObjectProxy && !RealmObject.isFrozen(action)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) action;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null
                                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                cache.put(action, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        // Always a new row, because this class has no key lookup.
                        long objKey = OsObject.createRow(table);
                        cache.put(action, objKey);
                        String value = action.e();
                        if (value != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, value, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                        }
                        // The string list is emptied and refilled, so it matches the source
                        // exactly; a null source leaves it empty.
                        OsList stringOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.f);
                        stringOsList.removeAll();
                        RealmList strings = action.Zb();
                        if (strings != null) {
                            for (String item : (RealmList<String>) strings) {
                                // Null items are kept as nulls, so the stored list keeps the
                                // source length.
                                if (item == null) {
                                    stringOsList.addNull();
                                } else {
                                    stringOsList.addString(item);
                                }
                            }
                        }
                        // This list holds links to LegacyTaggedItem rows, so each linked config
                        // is resolved through the cache or inserted before it is referenced.
                        OsList configOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.g);
                        RealmList configs = action.k7();
                        // A null source list never takes this branch; it goes to the clearing path
                        // and ends up empty.
                        if (configs != null && configs.size() == configOsList.size()) {
                            // Same size: overwrite the stored rows in place
                            int size = configs.size();
                            Long configKey;
                            for (int i = 0; i < size; i = com.google.android.gms.internal.auth.d1_2.b(configKey, configOsList, i, i, 1)) {
                                LegacyTaggedItem config = (LegacyTaggedItem) configs.get(i);
                                configKey = (Long) cache.get(config);
                                if (configKey == null) {
                                    configKey = l5_2.ee(realm, config, cache);
                                }
                            }
                            // The clear-and-append path below is skipped, so a list of equal size
                            // is not emptied first.
                            continue;
                        }
                        // Sizes differ or the source is null: the stored list is emptied and
                        // rebuilt in source order.
                        configOsList.removeAll();
                        if (configs != null) {
                            for (LegacyTaggedItem config : (RealmList<LegacyTaggedItem>) configs) {
                                // A config already in the cache, from earlier in this list or from
                                // another action, is linked without being written again.
                                Long configKey = (Long) cache.get(config);
                                if (configKey == null) {
                                    configKey = l5_2.ee(realm, config, cache);
                                }
                                configOsList.addRow(configKey);
                            }
                        }
                    }
                } else if (clazz.equals(DefaultFlagRecord.class)) {
                    // For the remaining classes the iterator is handed on already past the first
                    // element, together with the same cache, so those elements and their links
                    // share one cache.
                    b5_2.ce(realm, iterator, cache);
                } else if (clazz.equals(CounterRecord.class)) {
                    z4_2.fe(realm, iterator, cache);
                } else if (clazz.equals(EventRecord.class)) {
                    x4_2.de(realm, iterator, cache);
                } else if (clazz.equals(MeasureRecord.class)) {
                    v4_2.fe(realm, iterator, cache);
                } else if (clazz.equals(RootRecord.class)) {
                    t4_2.de(realm, iterator, cache);
                } else if (clazz.equals(FlagRecord.class)) {
                    r4_2.de(realm, iterator, cache);
                } else if (clazz.equals(DetailRecord.class)) {
                    p4_2.fe(realm, iterator, cache);
                } else if (clazz.equals(ParentRecord.class)) {
                    n4_2.de(realm, iterator, cache);
                } else if (clazz.equals(FlaggedNote.class)) {
                    l4_2.de(realm, iterator, cache);
                } else if (clazz.equals(FlaggedValue.class)) {
                    j4_2.de(realm, iterator, cache);
                } else if (clazz.equals(TextTriplet.class)) {
                    h4_2.fe(realm, iterator, cache);
                } else if (clazz.equals(LargeRecord.class)) {
                    f4_2.de(realm, iterator, cache);
                } else if (clazz.equals(NumericFlags.class)) {
                    d4_2.de(realm, iterator, cache);
                } else if (clazz.equals(CodeLabel.class)) {
                    b4_2.de(realm, iterator, cache);
                } else if (clazz.equals(TextPair.class)) {
                    z3_2.ce(realm, iterator, cache);
                } else if (clazz.equals(TextListRecord.class)) {
                    x3_2.de(realm, iterator, cache);
                } else if (clazz.equals(FlaggedText.class)) {
                    v3_2.ee(realm, iterator, cache);
                } else if (clazz.equals(LegacyLayoutItem.class)) {
                    t3_2.ee(realm, iterator, cache);
                } else if (clazz.equals(LegacyEntryHolder.class)) {
                    r3_2.fe(realm, iterator, cache);
                } else if (clazz.equals(LegacyRecordBundle.class)) {
                    p3_2.ee(realm, iterator, cache);
                } else if (clazz.equals(LegacyCounter.class)) {
                    n3_2.ee(realm, iterator, cache);
                } else if (clazz.equals(LegacyNamedFlag.class)) {
                    l3_2.ee(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    // ---- moved from DefaultRealmModuleMediator.6.java ----

    /**
     * Every model class listed here answers false and there is no branch that returns true, so
     * callers only ever see false or the missing-proxy exception. Comparison uses equals on the
     * exact Class, so a subclass or proxy class of a listed model is not matched and falls through
     * to the exception. A null class fails with a NullPointerException at the first comparison.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(TextTripleFlagged.class)) {
            return false;
        }
        if (clazz.equals(IntPair.class)) {
            return false;
        }
        if (clazz.equals(FlaggedLabel.class)) {
            return false;
        }
        if (clazz.equals(ItemListHolder.class)) {
            return false;
        }
        if (clazz.equals(LegacyKeyValue.class)) {
            return false;
        }
        if (clazz.equals(LegacyVersionedText.class)) {
            return false;
        }
        if (clazz.equals(LegacyFlagPair.class)) {
            return false;
        }
        if (clazz.equals(LegacyNamedFlagV2.class)) {
            return false;
        }
        if (clazz.equals(LegacyTaggedItem.class)) {
            return false;
        }
        if (clazz.equals(MigrationItemV2.class)) {
            return false;
        }
        if (clazz.equals(MigrationItemV1.class)) {
            return false;
        }
        if (clazz.equals(LinkRecord.class)) {
            return false;
        }
        if (clazz.equals(NamedListRecord.class)) {
            return false;
        }
        if (clazz.equals(DefaultFlagRecord.class)) {
            return false;
        }
        if (clazz.equals(CounterRecord.class)) {
            return false;
        }
        if (clazz.equals(EventRecord.class)) {
            return false;
        }
        if (clazz.equals(MeasureRecord.class)) {
            return false;
        }
        if (clazz.equals(RootRecord.class)) {
            return false;
        }
        if (clazz.equals(FlagRecord.class)) {
            return false;
        }
        if (clazz.equals(DetailRecord.class)) {
            return false;
        }
        if (clazz.equals(ParentRecord.class)) {
            return false;
        }
        if (clazz.equals(FlaggedNote.class)) {
            return false;
        }
        if (clazz.equals(FlaggedValue.class)) {
            return false;
        }
        if (clazz.equals(TextTriplet.class)) {
            return false;
        }
        if (clazz.equals(LargeRecord.class)) {
            return false;
        }
        if (clazz.equals(NumericFlags.class)) {
            return false;
        }
        if (clazz.equals(CodeLabel.class)) {
            return false;
        }
        if (clazz.equals(TextPair.class)) {
            return false;
        }
        if (clazz.equals(TextListRecord.class)) {
            return false;
        }
        if (clazz.equals(FlaggedText.class)) {
            return false;
        }
        if (clazz.equals(LegacyLayoutItem.class)) {
            return false;
        }
        if (clazz.equals(LegacyEntryHolder.class)) {
            return false;
        }
        if (clazz.equals(LegacyRecordBundle.class)) {
            return false;
        }
        if (clazz.equals(LegacyCounter.class)) {
            return false;
        }
        if (clazz.equals(LegacyNamedFlag.class)) {
            return false;
        }
        // Reached for any class not listed above. A model class added to the project must be added
        // here, in newInstance and in updateEmbeddedObject together, or it will work in one method
        // and throw in the others.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds the proxy object for a model class. The realm, row, column info, default-value flag
     * and excluded fields are not passed to the proxy constructor; they travel through the
     * thread-local object context instead.
     */
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from a thread-local, so each thread fills and clears its own copy and
        // concurrent calls on other threads do not see these values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This must run before any proxy is constructed, because the constructors below take
            // no arguments and the row and realm reach them only through this context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs inside the try so that if this check throws, the finally block still clears the
            // context set on the line above.
            checkClass(clazz);

            //noinspection unchecked
            if (clazz.equals(TextTripleFlagged.class)) {
                // The double cast is unchecked for E, but clazz.cast still verifies at run time
                // that the proxy is an instance of the requested class.
                return (E) clazz.cast(new io.realm.RealmWifiDataProxy());
            }
            if (clazz.equals(IntPair.class)) {
                return (E) clazz.cast(new io.realm.RealmToleranceProxy());
            }
            if (clazz.equals(FlaggedLabel.class)) {
                // Proxy names do not all follow the model name; some drop the Realm prefix and
                // some add a RealmProxy suffix. Each pairing must be kept as written rather than
                // derived from the model class name.
                return (E) clazz.cast(new io.realm.SeLinuxEnforcingDataProxy());
            }
            if (clazz.equals(ItemListHolder.class)) {
                return (E) clazz.cast(new io.realm.RealmScheduleProxy());
            }
            if (clazz.equals(LegacyKeyValue.class)) {
                return (E) clazz.cast(new io.realm.RealmRogueApDataRealmProxy());
            }
            if (clazz.equals(LegacyVersionedText.class)) {
                return (E) clazz.cast(new io.realm.RealmPlayIntegrityTokenDataProxy());
            }
            if (clazz.equals(LegacyFlagPair.class)) {
                return (E) clazz.cast(new io.realm.RealmPhoneCallRestrictionProxy());
            }
            if (clazz.equals(LegacyNamedFlagV2.class)) {
                return (E) clazz.cast(new io.realm.PasswordDataRealmProxy());
            }
            if (clazz.equals(LegacyTaggedItem.class)) {
                // These two proxies are created without the package qualifier the others use; they
                // resolve through this file's own package.
                return (E) clazz.cast(new NetworkConfigProxy());
            }
            if (clazz.equals(MigrationItemV2.class)) {
                return (E) clazz.cast(new NetworkChangeDataProxy());
            }
            if (clazz.equals(MigrationItemV1.class)) {
                return (E) clazz.cast(new io.realm.RealmMtpReactionProxy());
            }
            if (clazz.equals(LinkRecord.class)) {
                return (E) clazz.cast(new io.realm.RealmMtpConfigurationElementRealmProxy());
            }
            if (clazz.equals(NamedListRecord.class)) {
                return (E) clazz.cast(new io.realm.MtpActionRealmProxy());
            }
            if (clazz.equals(DefaultFlagRecord.class)) {
                return (E) clazz.cast(new io.realm.RealmMockLocationDataProxy());
            }
            if (clazz.equals(CounterRecord.class)) {
                return (E) clazz.cast(new io.realm.RealmMessageDialogDataProxy());
            }
            if (clazz.equals(EventRecord.class)) {
                return (E) clazz.cast(new io.realm.RealmMessageDataRealmProxy());
            }
            if (clazz.equals(MeasureRecord.class)) {
                return (E) clazz.cast(new io.realm.RealmLocationRestrictionProxy());
            }
            if (clazz.equals(RootRecord.class)) {
                return (E) clazz.cast(new io.realm.RealmLocationProfileDataProxy());
            }
            if (clazz.equals(FlagRecord.class)) {
                return (E) clazz.cast(new io.realm.RealmKnoxWarrantyBitDataProxy());
            }
            if (clazz.equals(DetailRecord.class)) {
                return (E) clazz.cast(new io.realm.FeedbackStateDataRealmProxy());
            }
            if (clazz.equals(ParentRecord.class)) {
                return (E) clazz.cast(new io.realm.FeedbackDataRealmProxy());
            }
            if (clazz.equals(FlaggedNote.class)) {
                return (E) clazz.cast(new io.realm.DeviceEncryptionDataProxy());
            }
            if (clazz.equals(FlaggedValue.class)) {
                return (E) clazz.cast(new io.realm.DevelopmentModeDataProxy());
            }
            if (clazz.equals(TextTriplet.class)) {
                return (E) clazz.cast(new io.realm.RealmDayProxy());
            }
            if (clazz.equals(LargeRecord.class)) {
                return (E) clazz.cast(new io.realm.RealmConnectionStateDataRealmProxy());
            }
            if (clazz.equals(NumericFlags.class)) {
                return (E) clazz.cast(new io.realm.RealmConnectionDataProxy());
            }
            if (clazz.equals(CodeLabel.class)) {
                return (E) clazz.cast(new io.realm.RealmIxraRiaDeviceIdProxy());
            }
            if (clazz.equals(TextPair.class)) {
                return (E) clazz.cast(new io.realm.RealmValvoRioBindingRealmProxy());
            }
            if (clazz.equals(TextListRecord.class)) {
                return (E) clazz.cast(new io.realm.CertificateBindingDataProxy());
            }
            if (clazz.equals(FlaggedText.class)) {
                return (E) clazz.cast(new io.realm.BlueBorneVulnerabilityDataRealmProxy());
            }
            if (clazz.equals(LegacyLayoutItem.class)) {
                return (E) clazz.cast(new io.realm.RealmBatteryDataProxy());
            }
            if (clazz.equals(LegacyEntryHolder.class)) {
                return (E) clazz.cast(new io.realm.RealmAppsRestrictionProxy());
            }
            if (clazz.equals(LegacyRecordBundle.class)) {
                return (E) clazz.cast(new io.realm.RealmApnProfileDataProxy());
            }
            if (clazz.equals(LegacyCounter.class)) {
                return (E) clazz.cast(new io.realm.RealmApnDataRealmProxy());
            }
            if (clazz.equals(LegacyNamedFlag.class)) {
                return (E) clazz.cast(new io.realm.RealmAdbDataRealmProxy());
            }
            // Thrown inside the try, so the context is still cleared for classes that have no
            // proxy.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing on every exit, normal or exceptional, stops the row and realm of this call
            // from leaking into a later use of the context on the same thread.
            objectContext.clear();
        }
    }

    /**
     * A constant true. It does not depend on the realm or on the model classes listed here.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * None of the model classes here is embedded, so this method never returns normally: a listed
     * class gets the not-embedded exception and any other class gets the missing-proxy exception.
     * A null newObject fails with a NullPointerException before any check.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel object, RealmModel newObject, Map cache, Set excludeFields) {
        // The superclass is taken because a managed object's runtime class is its generated proxy,
        // whose superclass is the model class compared below. An unmanaged model instance has a
        // different superclass, so it matches none of the checks and ends in the missing-proxy
        // exception.
        Class clazz = newObject.getClass().getSuperclass();

        if (clazz.equals(TextTripleFlagged.class)) {
            // The fully qualified model name is passed as a literal string, so renaming or moving
            // a model class does not update the text of this exception.
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmWifiData");
        }
        if (clazz.equals(IntPair.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmTolerance");
        }
        if (clazz.equals(FlaggedLabel.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmSeLinuxEnforcingData");
        }
        if (clazz.equals(ItemListHolder.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmSchedule");
        }
        if (clazz.equals(LegacyKeyValue.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmRogueApData");
        }
        if (clazz.equals(LegacyVersionedText.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmPlayIntegrityTokenData");
        }
        if (clazz.equals(LegacyFlagPair.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmPhoneCallRestriction");
        }
        if (clazz.equals(LegacyNamedFlagV2.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmPasswordData");
        }
        if (clazz.equals(LegacyTaggedItem.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmNetworkConfig");
        }
        if (clazz.equals(MigrationItemV2.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmNetworkChangeData");
        }
        if (clazz.equals(MigrationItemV1.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmMtpReaction");
        }
        if (clazz.equals(LinkRecord.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmMtpConfigurationElement");
        }
        if (clazz.equals(NamedListRecord.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmMtpAction");
        }
        if (clazz.equals(DefaultFlagRecord.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmMockLocationData");
        }
        if (clazz.equals(CounterRecord.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmMessageDialogData");
        }
        if (clazz.equals(EventRecord.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmMessageData");
        }
        if (clazz.equals(MeasureRecord.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmLocationRestriction");
        }
        if (clazz.equals(RootRecord.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmLocationProfileData");
        }
        if (clazz.equals(FlagRecord.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmKnoxWarrantyBitData");
        }
        if (clazz.equals(DetailRecord.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmFeedbackStateData");
        }
        if (clazz.equals(ParentRecord.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmFeedbackData");
        }
        if (clazz.equals(FlaggedNote.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmDeviceEncryptionData");
        }
        if (clazz.equals(FlaggedValue.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmDevelopmentModeData");
        }
        if (clazz.equals(TextTriplet.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmDay");
        }
        if (clazz.equals(LargeRecord.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmConnectionStateData");
        }
        if (clazz.equals(NumericFlags.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmConnectionData");
        }
        if (clazz.equals(CodeLabel.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmIxraRiaDeviceId");
        }
        if (clazz.equals(TextPair.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmValvoRioBinding");
        }
        if (clazz.equals(TextListRecord.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmCertificateBindingData");
        }
        if (clazz.equals(FlaggedText.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmBlueBorneVulnerabilityData");
        }
        if (clazz.equals(LegacyLayoutItem.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmBatteryData");
        }
        if (clazz.equals(LegacyEntryHolder.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmAppsRestriction");
        }
        if (clazz.equals(LegacyRecordBundle.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmApnProfileData");
        }
        if (clazz.equals(LegacyCounter.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmApnData");
        }
        if (clazz.equals(LegacyNamedFlag.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmAdbData");
        }
        // Also reached when the superclass does not exactly equal a listed model, for example for
        // a deeper subclass of a model class.
        throw getMissingProxyClassException(clazz);
    }
}
