/*
 * Copies model objects of a fixed group of migration classes into a Realm, or updates the stored
 * object with the same primary key, and routes each class to the code that handles it. The static
 * block fills MODEL_CLASSES once at class load and publishes it through an unmodifiable wrapper.
 * copyOrUpdate resolves the model class, then walks a chain of class equality checks. Some classes
 * are handled inline with a shared check, lookup, update-or-insert sequence; the rest are handed
 * to the be methods of their proxy classes. Every branch receives the caller's cache map, keyed by
 * source object, and the inline branches also set and clear the thread-local object context from
 * BaseRealm.s around each proxy they construct.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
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
import migration.TextTriplet;
import migration.TextTripleFlagged;

// Links the model classes to their Realm proxy classes.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Model classes collected in the static block below. The wrapper rejects add and remove with
     * UnsupportedOperationException, and iteration order follows the backing HashSet, so callers
     * must not rely on any fixed order of classes.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 35 is only an initial capacity for the HashSet, not a limit or a check; the set
        // still grows if more entries arrive, and fewer entries leave it partly empty.
        final HashSet<Class<? extends RealmModel>> modelClasses = new HashSet<>(35);
        modelClasses.add(TextTripleFlagged.class);
        modelClasses.add(IntPair.class);
        modelClasses.add(FlaggedLabel.class);
        modelClasses.add(ItemListHolder.class);
        // Each r_2.a call receives the set under construction plus four model classes, so the set
        // must exist before these calls and may be wrapped only after the last of them.
        r_2.a(modelClasses, LegacyKeyValue.class, LegacyVersionedText.class, LegacyFlagPair.class, LegacyNamedFlagV2.class);
        r_2.a(modelClasses, LegacyTaggedItem.class, MigrationItemV2.class, MigrationItemV1.class, LinkRecord.class);
        r_2.a(modelClasses, NamedListRecord.class, DefaultFlagRecord.class, CounterRecord.class, EventRecord.class);
        r_2.a(modelClasses, MeasureRecord.class, RootRecord.class, FlagRecord.class, DetailRecord.class);
        r_2.a(modelClasses, ParentRecord.class, FlaggedNote.class, FlaggedValue.class, TextTriplet.class);
        r_2.a(modelClasses, LargeRecord.class, NumericFlags.class, CodeLabel.class, TextPair.class);
        r_2.a(modelClasses, TextListRecord.class, FlaggedText.class, LegacyLayoutItem.class, LegacyEntryHolder.class);
        // The last three classes are added singly after the grouped calls; insertion order has no
        // effect on the contents of a HashSet, and an equal element added twice is kept once.
        modelClasses.add(LegacyRecordBundle.class);
        modelClasses.add(LegacyCounter.class);
        modelClasses.add(LegacyNamedFlag.class);
        // Wrapping happens after every add, and the local modelClasses reference never leaves this
        // block, so the static final field points at a set no caller can change.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * The mediator keeps no fields of its own, so copyOrUpdate works only from its arguments and
     * from static data such as BaseRealm.s and the proxy classes' statics.
     */
    public DefaultRealmModuleMediator() {
    }

    /**
     * Returns a managed object for obj in realm: the object itself when it is a live proxy whose
     * realm has equal e.c, a copy already in cache, for the inline keyed classes the stored object
     * rewritten when update is set and its id matches, or else a newly inserted copy. cache maps
     * each source object to its managed copy for one copy run, so a source is written once. A null
     * obj throws NullPointerException at getClass, and a class outside the chain throws the
     * missing-proxy exception.
     */
    @Override
    public final <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, HashMap cache, Set<ImportFlag> flags) {
        // Proxy classes such as b6_2 are assigned to model-typed variables below, so they are
        // subclasses of their model; taking the superclass for a proxy makes a managed
        // TextTripleFlagged match TextTripleFlagged.class instead of falling through to the
        // missing-proxy exception.
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
                ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // TextTripleFlagged is handled inline; its String getId value is searched in the key
        // column taken from columnInfo, and four values are written on both the update and the
        // insert path.
        if (clazz.equals(TextTripleFlagged.class)) {
            b6_2.a_2 columnInfo = (b6_2.a_2) realm.t.getColumnInfo(TextTripleFlagged.class);
            TextTripleFlagged model = (TextTripleFlagged) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = b6_2.g;
            // Only a live proxy can be returned unchanged; a frozen proxy or a plain unmanaged
            // object skips this block and is copied.
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                // When the proxy state's e is null both checks are skipped, so such a proxy is
                // copied like a plain object.
                if (proxy.realmGet$proxyState().e != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().e;
                    // The check runs before any cache lookup or write, so a source whose d differs
                    // from this realm's d fails with the cross-thread IllegalArgumentException and
                    // leaves the target untouched.
                    if (sourceRealm.d != realm.d) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // When the two e.c values are equal, model is returned as is, with no cache
                    // entry and no write; any other managed source continues to the copy below.
                    if (sourceRealm.e.c.equals(realm.e.c)) {
                        return clazz.cast(model);
                    }
                }
            }
            // BaseRealm.s is a ThreadLocal, so get() returns the context of the calling thread;
            // the same context is set before each proxy construction below and cleared after it.
            ThreadLocal contextHolder = BaseRealm.s;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            // A hit means this source was already copied in the same run with this cache, and that
            // copy is returned without a second write. Example: if one standalone object reaches
            // this method twice with one cache, the first call inserts a row and the second
            // returns that row's proxy.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(model);
            if (cachedProxy != null) {
                model = (TextTripleFlagged) cachedProxy;
            } else {
                RealmSchema schema = realm.t;
                b6_2 updatedProxy;
                // With update set, the stored object with the same id is looked for first; a miss
                // clears update, which turns the rest of the call into an insert.
                if (update) {
                    Table table = schema.getTable(TextTripleFlagged.class);
                    long pkColumnKey = columnInfo.e;
                    String pkValue = model.getId();
                    long objKey;
                    // A null id is searched with nativeFindFirstNull on table.c, so a stored null
                    // key can match and findFirstString is only called with a non-null value.
                    if (pkValue == null) {
                        objKey = Table.nativeFindFirstNull(table.c, pkColumnKey);
                    } else {
                        objKey = table.findFirstString(pkColumnKey, pkValue);
                    }
                    // -1 is the not-found result. Example: id "a" with no stored row gives -1,
                    // update becomes false, updatedProxy stays null, and the insert branch below
                    // runs instead of returning a null proxy.
                    if (objKey == -1L) {
                        updatedProxy = null;
                        update = false;
                    } else {
                        // The proxy is constructed between set and clear, and the finally clears
                        // the context even when getUncheckedRow or the constructor throws, so the
                        // context is never left holding this row.
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                            updatedProxy = new b6_2();
                            // The found proxy is cached before its fields are rewritten, so any
                            // later lookup of this source in the same run gets the existing row.
                            cache.put(model, updatedProxy);
                        } finally {
                            objectContext.clear();
                        }
                    }
                } else {
                    updatedProxy = null;
                }
                // Reached with update still true only after a stored row was found, so
                // updatedProxy is non-null here.
                if (update) {
                    Table table = schema.getTable(TextTripleFlagged.class);
                    // All four values are added, the id included, and flags go to the builder
                    // unchanged, so the stored object ends up holding exactly the source's current
                    // values.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addString(columnInfo.e, model.getId());
                    builder.addString(columnInfo.f, model.getPrimaryText());
                    builder.addString(columnInfo.g, model.getSecondaryText());
                    builder.addBoolean(columnInfo.h, model.getFlag());
                    // Writes the values into the existing object.
                    builder.F();
                    // The result is the proxy for the existing row; no new row is created on this
                    // path.
                    model = updatedProxy;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(model);
                    TextTripleFlagged copy;
                    if (cachedCopy != null) {
                        copy = (TextTripleFlagged) cachedCopy;
                    } else {
                        // Insert path: every value is added before createNewObject, so the new row
                        // is created with them already set.
                        Table table = schema.getTable(TextTripleFlagged.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addString(columnInfo.e, model.getId());
                        builder.addString(columnInfo.f, model.getPrimaryText());
                        builder.addString(columnInfo.g, model.getSecondaryText());
                        builder.addBoolean(columnInfo.h, model.getFlag());
                        // The new row is bound to a fresh b6_2 the same way as on the update path,
                        // but with column info fetched again from the schema.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, schema.getColumnInfo(TextTripleFlagged.class), false, Collections.emptyList());
                        copy = new b6_2();
                        newObjectContext.clear();
                        // The copy is cached under its source, so repeated references to the same
                        // source later in this run resolve to this one row.
                        cache.put(model, copy);
                    }
                    model = copy;
                }
            }
            // clazz.cast checks the result against the resolved class; each path above leaves a
            // TextTripleFlagged or its b6_2 proxy in model.
            return clazz.cast(model);
        }
        if (clazz.equals(IntPair.class)) {
            // IntPair is copied by z5_2.be, which receives column info, cache and flags but no
            // update argument, so the caller's update flag plays no part for this class here.
            return clazz.cast(z5_2.be(realm, (z5_2.a_2) realm.t.getColumnInfo(IntPair.class), (IntPair) obj, cache, flags));
        }
        // FlaggedLabel follows the same sequence as TextTripleFlagged, with a String id and a
        // single boolean, and x5_2 as its proxy.
        if (clazz.equals(FlaggedLabel.class)) {
            x5_2.a_2 columnInfo = (x5_2.a_2) realm.t.getColumnInfo(FlaggedLabel.class);
            FlaggedLabel model = (FlaggedLabel) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = x5_2.e;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().e != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().e;
                    if (sourceRealm.d != realm.d) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.e.c.equals(realm.e.c)) {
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
                    // A miss turns the call into an insert even though the caller asked for an
                    // update, so callers get a stored object either way.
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
                    // Only the id and the flag are written, on this path and on the insert path
                    // alike.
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
            v5_2.a_2 columnInfo = (v5_2.a_2) realm.t.getColumnInfo(ItemListHolder.class);
            // ItemListHolder is passed to v5_2.be together with update, so that call decides
            // between update and insert for this class.
            return clazz.cast(v5_2.be(realm, (ItemListHolder) obj, update, cache, flags));
        }
        // LegacyKeyValue uses the same sequence with a String id; its builders add the id, the
        // flag and then the two texts.
        if (clazz.equals(LegacyKeyValue.class)) {
            t5_2.a_2 columnInfo = (t5_2.a_2) realm.t.getColumnInfo(LegacyKeyValue.class);
            LegacyKeyValue model = (LegacyKeyValue) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = t5_2.g;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().e != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().e;
                    if (sourceRealm.d != realm.d) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.e.c.equals(realm.e.c)) {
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
                        // As in the branches above, a null id is matched with nativeFindFirstNull
                        // rather than findFirstString.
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
                    // Each add pairs one column key with one getter, so a change to either side
                    // must keep the pairs matched in both builders.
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
        // LegacyVersionedText has a long id, so there is no null case and one nativeFindFirstInt
        // call covers the search.
        if (clazz.equals(LegacyVersionedText.class)) {
            r5_2.a_2 columnInfo = (r5_2.a_2) realm.t.getColumnInfo(LegacyVersionedText.class);
            LegacyVersionedText model = (LegacyVersionedText) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = r5_2.f;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().e != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().e;
                    if (sourceRealm.d != realm.d) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.e.c.equals(realm.e.c)) {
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
                    long pkValue = model.getId();
                    // Example: id 7 with no stored row returns -1, so update is cleared and a new
                    // row with id 7 and both texts is inserted; when a row exists, its key is used
                    // to build the r5_2 proxy.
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
                    // addInteger carries the long id where the String-keyed branches use
                    // addString.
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
            // LegacyFlagPair goes to p5_2.be without update, like IntPair.
            return clazz.cast(p5_2.be(realm, (p5_2.a_2) realm.t.getColumnInfo(LegacyFlagPair.class), (LegacyFlagPair) obj, cache, flags));
        }
        // LegacyNamedFlagV2 matches FlaggedLabel except that its boolean comes from getFlagValue.
        if (clazz.equals(LegacyNamedFlagV2.class)) {
            n5_2.a_2 columnInfo = (n5_2.a_2) realm.t.getColumnInfo(LegacyNamedFlagV2.class);
            LegacyNamedFlagV2 model = (LegacyNamedFlagV2) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = n5_2.e;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().e != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().e;
                    if (sourceRealm.d != realm.d) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.e.c.equals(realm.e.c)) {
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
                        // A null id again takes the nativeFindFirstNull route.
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
            // LegacyTaggedItem is copied by l5_2.be without an update argument.
            return clazz.cast(l5_2.be(realm, (l5_2.a_2) realm.t.getColumnInfo(LegacyTaggedItem.class), (LegacyTaggedItem) obj, cache, flags));
        }
        // MigrationItemV2 writes six values: the String id, two texts and three separate flags.
        if (clazz.equals(MigrationItemV2.class)) {
            j5_2.a_2 columnInfo = (j5_2.a_2) realm.t.getColumnInfo(MigrationItemV2.class);
            MigrationItemV2 model = (MigrationItemV2) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = j5_2.i;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().e != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().e;
                    if (sourceRealm.d != realm.d) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.e.c.equals(realm.e.c)) {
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
                    // The three flags go to three distinct columns; each add must keep its own
                    // getter, or one flag would be stored in another's column.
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
            // MigrationItemV1 is copied by h5_2.be without update; the LinkRecord branch below
            // calls the same method for its linked item.
            return clazz.cast(h5_2.be(realm, (h5_2.a_2) realm.t.getColumnInfo(MigrationItemV1.class), (MigrationItemV1) obj, cache, flags));
        }
        // LinkRecord has no key search: update is never checked for it, and each uncached source
        // becomes a new row whose two linked objects are resolved after the row exists.
        if (clazz.equals(LinkRecord.class)) {
            f5_2.a_2 columnInfo = (f5_2.a_2) realm.t.getColumnInfo(LinkRecord.class);
            LinkRecord model = (LinkRecord) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = f5_2.e;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().e != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().e;
                    if (sourceRealm.d != realm.d) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.e.c.equals(realm.e.c)) {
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
                    RealmSchema schema = realm.t;
                    Table table = schema.getTable(LinkRecord.class);
                    // The row is created with no values added; the only values taken from the
                    // source here are the two linked objects handed to the proxy afterwards.
                    UncheckedRow row = new OsObjectBuilder(table, flags).createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                    newObjectContext.set(realm, row, schema.getColumnInfo(LinkRecord.class), false, Collections.emptyList());
                    f5_2 newProxy = new f5_2();
                    newObjectContext.clear();
                    // The proxy is cached before the linked objects are copied, so it is already
                    // registered under its source while those copies run with the same cache.
                    cache.put(model, newProxy);
                    NamedListRecord namedListRecord = model.getNamedListRecord();
                    // For NamedListRecord, U6 receives null for a null link, the cached copy when
                    // the linked object was already copied in this run, and otherwise the result
                    // of d5_2.be.
                    if (namedListRecord == null) {
                        newProxy.U6(null);
                    } else {
                        NamedListRecord cachedNamedListRecord = (NamedListRecord) cache.get(namedListRecord);
                        if (cachedNamedListRecord != null) {
                            newProxy.U6(cachedNamedListRecord);
                        } else {
                            // d5_2.be receives update, so the linked record may take its own
                            // update path even though this LinkRecord row is always new.
                            newProxy.U6(d5_2.be(realm, (d5_2.a_2) schema.getColumnInfo(NamedListRecord.class), namedListRecord, update, cache, flags));
                        }
                    }
                    MigrationItemV1 migrationItem = model.getMigrationItem();
                    // The MigrationItemV1 link follows the same three cases through T3, but
                    // h5_2.be is given no update flag.
                    if (migrationItem == null) {
                        newProxy.T3(null);
                    } else {
                        MigrationItemV1 cachedMigrationItem = (MigrationItemV1) cache.get(migrationItem);
                        if (cachedMigrationItem != null) {
                            newProxy.T3(cachedMigrationItem);
                        } else {
                            newProxy.T3(h5_2.be(realm, (h5_2.a_2) schema.getColumnInfo(MigrationItemV1.class), migrationItem, cache, flags));
                        }
                    }
                    // The caller gets the new proxy, with both of its linked objects already
                    // resolved.
                    model = newProxy;
                }
            }
            return clazz.cast(model);
        }
        // Declared outside the DefaultFlagRecord branch; it stays null unless an update finds a
        // stored row, and only the update path reads it.
        b5_2 defaultFlagProxy = null;
        if (clazz.equals(NamedListRecord.class)) {
            // NamedListRecord is passed to d5_2.be with update, the same call the LinkRecord
            // branch uses for its linked record.
            return clazz.cast(d5_2.be(realm, (d5_2.a_2) realm.t.getColumnInfo(NamedListRecord.class), (NamedListRecord) obj, update, cache, flags));
        }
        // DefaultFlagRecord uses the same sequence with a String id and one boolean, keeping its
        // found proxy in defaultFlagProxy.
        if (clazz.equals(DefaultFlagRecord.class)) {
            b5_2.a_2 columnInfo = (b5_2.a_2) realm.t.getColumnInfo(DefaultFlagRecord.class);
            DefaultFlagRecord model = (DefaultFlagRecord) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = b5_2.e;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().e != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().e;
                    if (sourceRealm.d != realm.d) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.e.c.equals(realm.e.c)) {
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
                    // On a miss no proxy is created; defaultFlagProxy keeps its null, and the
                    // cleared update routes the call to insert.
                    if (objKey == -1L) {
                        update = false;
                    } else {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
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
                    // defaultFlagProxy is non-null here, since update stays true only when a
                    // stored row was found and a proxy built for it.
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
            // CounterRecord is copied without an update argument.
            return clazz.cast(z4_2.be(realm, (z4_2.a_2) realm.t.getColumnInfo(CounterRecord.class), (CounterRecord) obj, cache, flags));
        }
        if (clazz.equals(EventRecord.class)) {
            // EventRecord passes update, so update-or-insert for it is decided inside x4_2.be.
            return clazz.cast(x4_2.be(realm, (x4_2.a_2) realm.t.getColumnInfo(EventRecord.class), (EventRecord) obj, update, cache, flags));
        }
        if (clazz.equals(MeasureRecord.class)) {
            // MeasureRecord, like DetailRecord and TextTriplet below, receives no update argument.
            return clazz.cast(v4_2.be(realm, (v4_2.a_2) realm.t.getColumnInfo(MeasureRecord.class), (MeasureRecord) obj, cache, flags));
        }
        if (clazz.equals(RootRecord.class)) {
            // RootRecord, FlagRecord, ParentRecord and the other calls that include update below
            // leave the choice between update and insert to their be methods.
            return clazz.cast(t4_2.be(realm, (t4_2.a_2) realm.t.getColumnInfo(RootRecord.class), (RootRecord) obj, update, cache, flags));
        }
        if (clazz.equals(FlagRecord.class)) {
            return clazz.cast(r4_2.be(realm, (r4_2.a_2) realm.t.getColumnInfo(FlagRecord.class), (FlagRecord) obj, update, cache, flags));
        }
        if (clazz.equals(DetailRecord.class)) {
            return clazz.cast(p4_2.be(realm, (p4_2.a_2) realm.t.getColumnInfo(DetailRecord.class), (DetailRecord) obj, cache, flags));
        }
        if (clazz.equals(ParentRecord.class)) {
            return clazz.cast(n4_2.be(realm, (n4_2.a_2) realm.t.getColumnInfo(ParentRecord.class), (ParentRecord) obj, update, cache, flags));
        }
        if (clazz.equals(FlaggedNote.class)) {
            return clazz.cast(l4_2.be(realm, (l4_2.a_2) realm.t.getColumnInfo(FlaggedNote.class), (FlaggedNote) obj, update, cache, flags));
        }
        if (clazz.equals(FlaggedValue.class)) {
            return clazz.cast(j4_2.be(realm, (j4_2.a_2) realm.t.getColumnInfo(FlaggedValue.class), (FlaggedValue) obj, update, cache, flags));
        }
        if (clazz.equals(TextTriplet.class)) {
            return clazz.cast(h4_2.be(realm, (h4_2.a_2) realm.t.getColumnInfo(TextTriplet.class), (TextTriplet) obj, cache, flags));
        }
        if (clazz.equals(LargeRecord.class)) {
            return clazz.cast(f4_2.be(realm, (f4_2.a_2) realm.t.getColumnInfo(LargeRecord.class), (LargeRecord) obj, update, cache, flags));
        }
        if (clazz.equals(NumericFlags.class)) {
            return clazz.cast(d4_2.be(realm, (d4_2.a_2) realm.t.getColumnInfo(NumericFlags.class), (NumericFlags) obj, update, cache, flags));
        }
        if (clazz.equals(CodeLabel.class)) {
            return clazz.cast(b4_2.be(realm, (b4_2.a_2) realm.t.getColumnInfo(CodeLabel.class), (CodeLabel) obj, update, cache, flags));
        }
        // TextPair is always inserted unless it is returned unchanged or found in cache: there is
        // no id search and update is ignored, so a repeat call with a fresh cache adds another
        // row.
        if (clazz.equals(TextPair.class)) {
            z3_2.a_2 columnInfo = (z3_2.a_2) realm.t.getColumnInfo(TextPair.class);
            TextPair model = (TextPair) obj;
            // Reading the schema info makes sure the proxy class is initialized.
            OsObjectSchemaInfo schemaInfo = z3_2.e;
            if (model instanceof RealmObjectProxy && !RealmObject.isFrozen(model)) {
                RealmObjectProxy proxy = (RealmObjectProxy) model;
                if (proxy.realmGet$proxyState().e != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().e;
                    if (sourceRealm.d != realm.d) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.e.c.equals(realm.e.c)) {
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
                    Table table = realm.t.getTable(TextPair.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // Only the two texts are written; the columnInfo read at the top supplies both
                    // keys, while the proxy binding below fetches the column info again from
                    // realm.t.
                    builder.addString(columnInfo.e, model.getFirstText());
                    builder.addString(columnInfo.f, model.getSecondText());
                    UncheckedRow row = builder.createNewObject();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                    newObjectContext.set(realm, row, realm.t.getColumnInfo(TextPair.class), false, Collections.emptyList());
                    z3_2 newProxy = new z3_2();
                    newObjectContext.clear();
                    // The new proxy is cached under its source before being returned, so another
                    // reference to the same source in this run reuses this row.
                    cache.put(model, newProxy);
                    model = newProxy;
                }
            }
            return clazz.cast(model);
        }
        if (clazz.equals(TextListRecord.class)) {
            // TextListRecord and FlaggedText both pass update to their be methods.
            return clazz.cast(x3_2.be(realm, (x3_2.a_2) realm.t.getColumnInfo(TextListRecord.class), (TextListRecord) obj, update, cache, flags));
        }
        if (clazz.equals(FlaggedText.class)) {
            return clazz.cast(v3_2.be(realm, (v3_2.a_2) realm.t.getColumnInfo(FlaggedText.class), (FlaggedText) obj, update, cache, flags));
        }
        if (clazz.equals(LegacyLayoutItem.class)) {
            // The three legacy classes from here on also pass update.
            return clazz.cast(t3_2.be(realm, (t3_2.a_2) realm.t.getColumnInfo(LegacyLayoutItem.class), (LegacyLayoutItem) obj, update, cache, flags));
        }
        if (clazz.equals(LegacyEntryHolder.class)) {
            return clazz.cast(r3_2.be(realm, (r3_2.a_2) realm.t.getColumnInfo(LegacyEntryHolder.class), (LegacyEntryHolder) obj, update, cache, flags));
        }
        if (clazz.equals(LegacyRecordBundle.class)) {
            return clazz.cast(p3_2.be(realm, (p3_2.a_2) realm.t.getColumnInfo(LegacyRecordBundle.class), (LegacyRecordBundle) obj, update, cache, flags));
        }
        if (clazz.equals(LegacyCounter.class)) {
            return clazz.cast(n3_2.be(realm, (n3_2.a_2) realm.t.getColumnInfo(LegacyCounter.class), (LegacyCounter) obj, update, cache, flags));
        }
        // Any class not matched above and not LegacyNamedFlag ends here. Example: a model class
        // missing from this chain gets the exception from getMissingProxyClassException instead of
        // a copy.
        if (!clazz.equals(LegacyNamedFlag.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        // Reaching this line means clazz is LegacyNamedFlag, which is copied by l3_2.be with
        // update.
        return clazz.cast(l3_2.be(realm, (l3_2.a_2) realm.t.getColumnInfo(LegacyNamedFlag.class), (LegacyNamedFlag) obj, update, cache, flags));
    }

}
