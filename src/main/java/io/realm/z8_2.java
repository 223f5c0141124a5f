/*
 * Maps KioskProfileObject onto a stored table named "RealmKioskStyle" with ten columns: eight
 * strings, one integer and one boolean. The static block builds the expected schema once, and the
 * nested column-info class holds one column key per property, which every accessor pair uses to
 * read or write through the shared proxyState. Accessors dereference proxyState and columnInfo, so
 * realm$injectObjectContext must fill both from the thread context before any getter or setter
 * runs. The static helpers move data between plain objects and the table: copyOrUpdate builds a
 * row and wraps it in a new proxy, createDetachedCopy fills a plain object from a stored one, and
 * insert and both insertOrUpdate overloads write rows through native setters and record each
 * source object in the caller's map. hashCode and equals derive identity from the realm path, the
 * table's p() string and the row's Y() value.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.kiosk.data.KioskProfileObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class z8_2 extends KioskProfileObject implements RealmObjectProxy {

    /**
     * Built once in the static initializer and shared by every instance; it lists the ten
     * properties in the order the builder receives them.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Assigned only in realm$injectObjectContext from the thread context's c; every getter and
     * setter reads a key from it, so it must be set first.
     */
    public RealmKioskStyleColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; that method returns early when this is
     * non-null, so it creates this state at most once per instance.
     */
    public ProxyState<KioskProfileObject> proxyState;

    static {
        // The 10 matches the ten properties added below, and the table name here is the same one
        // toString prints, not the Java class name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(10, "RealmKioskStyle");
        // This one local serves all eight string columns; the integer and boolean columns pass
        // their own field types instead.
        RealmFieldType type = RealmFieldType.STRING;
        builder.b("toolbarIconUuid", type, false, false);
        builder.b("toolbarTitle", type, false, false);
        builder.b("toolbarColor", type, false, false);
        builder.b("toolbarTextColor", type, false, false);
        builder.b("applicationTextColor", type, false, false);
        // columnCount and showToolbar pass true as the last argument, while every string column
        // passes false.
        builder.b("columnCount", RealmFieldType.INTEGER, false, true);
        builder.b("backgroundColor", type, false, false);
        builder.b("backgroundImageUuid", type, false, false);
        builder.b("showToolbar", RealmFieldType.BOOLEAN, false, true);
        builder.b("orientation", type, false, false);
        // No property can be added after d() is called, because the result is stored straight into
        // the static final field.
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Holds one long column key per property; within this class only copy assigns the keys, so the
     * values come in through instances built elsewhere and copied in.
     */
    public static final class RealmKioskStyleColumnInfo extends ColumnInfo {
        public long toolbarIconUuidColKey;
        public long toolbarTitleColKey;
        public long toolbarColorColKey;
        public long toolbarTextColorColKey;
        public long applicationTextColorColKey;
        public long columnCountColKey;
        public long backgroundColorColKey;
        public long backgroundImageUuidColKey;
        public long showToolbarColKey;
        public long orientationColKey;

        /**
         * Both arguments go unchanged to ColumnInfo; the ten key fields start at zero until copy
         * fills them.
         */
        public RealmKioskStyleColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void copy(ColumnInfo ci, ColumnInfo ci2) {
            RealmKioskStyleColumnInfo src = (RealmKioskStyleColumnInfo) ci;
            RealmKioskStyleColumnInfo dst = (RealmKioskStyleColumnInfo) ci2;
            dst.toolbarIconUuidColKey = src.toolbarIconUuidColKey;
            dst.toolbarTitleColKey = src.toolbarTitleColKey;
            dst.toolbarColorColKey = src.toolbarColorColKey;
            dst.toolbarTextColorColKey = src.toolbarTextColorColKey;
            dst.applicationTextColorColKey = src.applicationTextColorColKey;
            dst.columnCountColKey = src.columnCountColKey;
            dst.backgroundColorColKey = src.backgroundColorColKey;
            dst.backgroundImageUuidColKey = src.backgroundImageUuidColKey;
            dst.showToolbarColKey = src.showToolbarColKey;
            dst.orientationColKey = src.orientationColKey;
        }
    }

    public z8_2() {
        proxyState.c();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Makes repeated injection a no-op, so a proxy keeps the realm, row and column info it
        // first received.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate fills through b just before it constructs
        // a proxy; the context's c becomes columnInfo, its b becomes the row used by every
        // accessor, and its a becomes the realm that getters call h on.
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        columnInfo = (RealmKioskStyleColumnInfo) threadContext.c;
        proxyState = new ProxyState<KioskProfileObject>(this);
        proxyState.e = threadContext.a;
        proxyState.c = threadContext.b;
        proxyState.f = threadContext.d;
        proxyState.g = threadContext.e;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$toolbarIconUuid() {
        // Every getter first calls h on the realm held in proxyState.e, then reads the row in
        // proxyState.c by this property's column key; T is the call used for each string column.
        proxyState.e.h();
        return proxyState.c.T(columnInfo.toolbarIconUuidColKey);
    }

    @Override
    public void realmSet$toolbarIconUuid(String value) {
        // Setters take one of two paths chosen by flag b. With b set, a write happens only when f
        // is also set, and it goes through the row's table f() using the row's Y() value; with b
        // set and f clear nothing is written. With b clear, h is called on the realm and the row
        // is written directly.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    // A null string goes through G with no value argument, while a non-null one
                    // goes through H with the value.
                    row.f().G(columnInfo.toolbarIconUuidColKey, row.Y());
                } else {
                    row.f().H(columnInfo.toolbarIconUuidColKey, row.Y(), value);
                }
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                // On the direct row path null uses t and a value uses d, matching the G and H
                // split on the table path.
                proxyState.c.t(columnInfo.toolbarIconUuidColKey);
            } else {
                proxyState.c.d(columnInfo.toolbarIconUuidColKey, value);
            }
        }
    }

    @Override
    public String realmGet$toolbarTitle() {
        proxyState.e.h();
        return proxyState.c.T(columnInfo.toolbarTitleColKey);
    }

    @Override
    public void realmSet$toolbarTitle(String value) {
        // Same two-path pattern as the first string setter, differing only in the column key used.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.f().G(columnInfo.toolbarTitleColKey, row.Y());
                } else {
                    row.f().H(columnInfo.toolbarTitleColKey, row.Y(), value);
                }
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.toolbarTitleColKey);
            } else {
                proxyState.c.d(columnInfo.toolbarTitleColKey, value);
            }
        }
    }

    @Override
    public String realmGet$toolbarColor() {
        proxyState.e.h();
        return proxyState.c.T(columnInfo.toolbarColorColKey);
    }

    @Override
    public void realmSet$toolbarColor(String value) {
        // Same two-path write pattern, using the toolbarColor key.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.f().G(columnInfo.toolbarColorColKey, row.Y());
                } else {
                    row.f().H(columnInfo.toolbarColorColKey, row.Y(), value);
                }
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.toolbarColorColKey);
            } else {
                proxyState.c.d(columnInfo.toolbarColorColKey, value);
            }
        }
    }

    @Override
    public String realmGet$toolbarTextColor() {
        proxyState.e.h();
        return proxyState.c.T(columnInfo.toolbarTextColorColKey);
    }

    @Override
    public void realmSet$toolbarTextColor(String value) {
        // Same two-path write pattern, using the toolbarTextColor key.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.f().G(columnInfo.toolbarTextColorColKey, row.Y());
                } else {
                    row.f().H(columnInfo.toolbarTextColorColKey, row.Y(), value);
                }
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.toolbarTextColorColKey);
            } else {
                proxyState.c.d(columnInfo.toolbarTextColorColKey, value);
            }
        }
    }

    @Override
    public String realmGet$applicationTextColor() {
        proxyState.e.h();
        return proxyState.c.T(columnInfo.applicationTextColorColKey);
    }

    @Override
    public void realmSet$applicationTextColor(String value) {
        // Same two-path write pattern, using the applicationTextColor key.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.f().G(columnInfo.applicationTextColorColKey, row.Y());
                } else {
                    row.f().H(columnInfo.applicationTextColorColKey, row.Y(), value);
                }
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.applicationTextColorColKey);
            } else {
                proxyState.c.d(columnInfo.applicationTextColorColKey, value);
            }
        }
    }

    @Override
    public int realmGet$columnCount() {
        proxyState.e.h();
        // J yields a long that is cast to int, so only the low 32 bits survive; a stored
        // 4294967297 comes back as 1.
        return (int) proxyState.c.J(columnInfo.columnCountColKey);
    }

    @Override
    public void realmSet$columnCount(int value) {
        // The primitive int has no null case, so each path has a single call: F on the table, or k
        // on the row after h.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                row.f().F(columnInfo.columnCountColKey, row.Y(), value);
            }
        } else {
            proxyState.e.h();
            proxyState.c.k(columnInfo.columnCountColKey, value);
        }
    }

    @Override
    public String realmGet$backgroundColor() {
        proxyState.e.h();
        return proxyState.c.T(columnInfo.backgroundColorColKey);
    }

    @Override
    public void realmSet$backgroundColor(String value) {
        // Same two-path write pattern, using the backgroundColor key.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.f().G(columnInfo.backgroundColorColKey, row.Y());
                } else {
                    row.f().H(columnInfo.backgroundColorColKey, row.Y(), value);
                }
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.backgroundColorColKey);
            } else {
                proxyState.c.d(columnInfo.backgroundColorColKey, value);
            }
        }
    }

    @Override
    public String realmGet$backgroundImageUuid() {
        proxyState.e.h();
        return proxyState.c.T(columnInfo.backgroundImageUuidColKey);
    }

    @Override
    public void realmSet$backgroundImageUuid(String value) {
        // Same two-path write pattern, using the backgroundImageUuid key.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.f().G(columnInfo.backgroundImageUuidColKey, row.Y());
                } else {
                    row.f().H(columnInfo.backgroundImageUuidColKey, row.Y(), value);
                }
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.backgroundImageUuidColKey);
            } else {
                proxyState.c.d(columnInfo.backgroundImageUuidColKey, value);
            }
        }
    }

    @Override
    public boolean realmGet$showToolbar() {
        proxyState.e.h();
        // I's result is cast to boolean, so the row must hold a boolean for this column or the
        // cast fails.
        return (boolean) proxyState.c.I(columnInfo.showToolbarColKey);
    }

    @Override
    public void realmSet$showToolbar(boolean value) {
        // Like columnCount there is no null branch; the table path uses B and the direct path uses
        // F.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                row.f().B(columnInfo.showToolbarColKey, row.Y(), value);
            }
        } else {
            proxyState.e.h();
            proxyState.c.F(columnInfo.showToolbarColKey, value);
        }
    }

    @Override
    public String realmGet$orientation() {
        proxyState.e.h();
        return proxyState.c.T(columnInfo.orientationColKey);
    }

    @Override
    public void realmSet$orientation(String value) {
        // Same two-path write pattern, using the orientation key.
        if (proxyState.b) {
            if (proxyState.f) {
                Row row = proxyState.c;
                if (value == null) {
                    row.f().G(columnInfo.orientationColKey, row.Y());
                } else {
                    row.f().H(columnInfo.orientationColKey, row.Y(), value);
                }
            }
        } else {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.orientationColKey);
            } else {
                proxyState.c.d(columnInfo.orientationColKey, value);
            }
        }
    }

    /**
     * Returns the object itself when it is a proxy with Xd false whose realm has the same d and
     * the same path as the target. It throws when d differs, and otherwise builds a new row and
     * proxy. The map is keyed by source object, so a source already copied through the same map
     * yields its earlier copy.
     */
    public static KioskProfileObject copyOrUpdate(Realm realm, RealmKioskStyleColumnInfo columnInfo, KioskProfileObject object, HashMap map, Set hashSet) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().e != null) {
                BaseRealm objectRealm = ((RealmObjectProxy) object).realmGet$proxyState().e;
                // The d values are compared with ==, and the throw happens only when they differ;
                // a matching d with a different path falls through to copying.
                if (objectRealm.d == realm.d) {
                    if (objectRealm.e.c.equals(realm.e.c)) {
                        return object;
                    }
                } else {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        //noinspection unchecked
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);
        if (cachedRealmObject != null) {
            return (KioskProfileObject) cachedRealmObject;
        } else {
            RealmObjectProxy producedRealmObject = (RealmObjectProxy) map.get(object);
            if (producedRealmObject != null) {
                return (KioskProfileObject) producedRealmObject;
            } else {
                // The table comes from realm.t.f for the base class, and the builder receives the
                // caller's set along with it.
                Table table = realm.t.f(KioskProfileObject.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, hashSet);
                // String values are passed to A even when null, unlike insert, which skips null
                // strings; columnCount goes through q and showToolbar through h.
                builder.A(columnInfo.toolbarIconUuidColKey, object.realmGet$toolbarIconUuid());
                builder.A(columnInfo.toolbarTitleColKey, object.realmGet$toolbarTitle());
                builder.A(columnInfo.toolbarColorColKey, object.realmGet$toolbarColor());
                builder.A(columnInfo.toolbarTextColorColKey, object.realmGet$toolbarTextColor());
                builder.A(columnInfo.applicationTextColorColKey, object.realmGet$applicationTextColor());
                builder.q(columnInfo.columnCountColKey, object.realmGet$columnCount());
                builder.A(columnInfo.backgroundColorColKey, object.realmGet$backgroundColor());
                builder.A(columnInfo.backgroundImageUuidColKey, object.realmGet$backgroundImageUuid());
                builder.h(columnInfo.showToolbarColKey, object.realmGet$showToolbar());
                builder.A(columnInfo.orientationColKey, object.realmGet$orientation());
                // D produces the row that the new proxy will wrap.
                UncheckedRow row = builder.D();
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
                // The context must hold the realm, row and column info before the constructor
                // runs, because injection reads them from this same thread-local; the other
                // arguments are false and an empty list.
                objectContext.b(realm, row, realm.t.c(KioskProfileObject.class), false, Collections.emptyList());
                KioskProfileObject realmObjectCopy = new z8_2();
                // a is called only after the proxy exists, so the context values passed to b are
                // in place while the proxy is being built.
                objectContext.a();
                // Recording the copy lets later lookups of the same source in this map return it
                // instead of creating another row.
                map.put(object, realmObjectCopy);
                return realmObjectCopy;
            }
        }
    }

    /**
     * Copies field values into a plain object and tracks depth per source in the cache. A null
     * object yields null. On a revisit, a call whose maxDepth is at least the cached depth returns
     * the cached copy unchanged; a smaller maxDepth reuses that copy, records the smaller depth
     * and refills it. For example, a copy cached at depth 3 is returned as is for depth 5, but
     * depth 1 refills it and stores 1.
     */
    public static KioskProfileObject createDetachedCopy(KioskProfileObject object, int maxDepth, HashMap cache) {
        KioskProfileObject standaloneObject;
        if (maxDepth > Integer.MAX_VALUE || object == null) {
            return null;
        } else {
            RealmObjectProxy.CacheData<KioskProfileObject> cachedObject = (RealmObjectProxy.CacheData) cache.get(object);
            if (cachedObject == null) {
                // The copy is a plain KioskProfileObject, not this proxy type, so the realmSet$
                // calls below run the base class's own setters.
                standaloneObject = new KioskProfileObject();
                // The copy is cached before its fields are filled, so a lookup of the same source
                // during filling finds it.
                cache.put(object, new RealmObjectProxy.CacheData<>(maxDepth, standaloneObject));
            } else {
                if (maxDepth >= cachedObject.a) {
                    return (KioskProfileObject) cachedObject.b;
                }
                standaloneObject = (KioskProfileObject) cachedObject.b;
                // Lowering the recorded depth makes later calls with a depth at or above it return
                // this copy without refilling.
                cachedObject.a = maxDepth;
            }
            // The cast requires the object to be a RealmObjectProxy whose proxyState.e is a Realm;
            // any other object throws ClassCastException.
            Realm objectRealm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().e;
            KioskProfileObject storedObject = object;
            KioskProfileObject backingObject = standaloneObject;
            backingObject.realmSet$toolbarIconUuid(storedObject.realmGet$toolbarIconUuid());
            backingObject.realmSet$toolbarTitle(storedObject.realmGet$toolbarTitle());
            backingObject.realmSet$toolbarColor(storedObject.realmGet$toolbarColor());
            backingObject.realmSet$toolbarTextColor(storedObject.realmGet$toolbarTextColor());
            backingObject.realmSet$applicationTextColor(storedObject.realmGet$applicationTextColor());
            backingObject.realmSet$columnCount(storedObject.realmGet$columnCount());
            backingObject.realmSet$backgroundColor(storedObject.realmGet$backgroundColor());
            backingObject.realmSet$backgroundImageUuid(storedObject.realmGet$backgroundImageUuid());
            backingObject.realmSet$showToolbar(storedObject.realmGet$showToolbar());
            backingObject.realmSet$orientation(storedObject.realmGet$orientation());
            return standaloneObject;
        }
    }

    /**
     * Writes one object as a new row and returns a long row value. A proxy with Xd false whose
     * realm is non-null and has the same path returns its Y() value without writing and without
     * touching the cache.
     */
    public static long insert(Realm realm, KioskProfileObject object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().e != null &&
                    ((RealmObjectProxy) object).realmGet$proxyState().e.e.c.equals(realm.e.c)) {
                return ((RealmObjectProxy) object).realmGet$proxyState().c.Y();
            }
        }
        Table table = realm.t.f(KioskProfileObject.class);
        // The table's c value is passed as the first argument to every native setter below.
        long tableNativePtr = table.c;
        RealmKioskStyleColumnInfo columnInfo = (RealmKioskStyleColumnInfo) realm.t.c(KioskProfileObject.class);
        // A fresh row is created on every call that gets past the early return, and it is recorded
        // in the cache before any column is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String toolbarIconUuid = object.realmGet$toolbarIconUuid();
        // Null strings are skipped rather than written, so the column keeps whatever value
        // createRow left in it.
        if (toolbarIconUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toolbarIconUuidColKey, rowIndex, toolbarIconUuid, false);
        }
        String toolbarTitle = object.realmGet$toolbarTitle();
        if (toolbarTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toolbarTitleColKey, rowIndex, toolbarTitle, false);
        }
        String toolbarColor = object.realmGet$toolbarColor();
        if (toolbarColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toolbarColorColKey, rowIndex, toolbarColor, false);
        }
        String toolbarTextColor = object.realmGet$toolbarTextColor();
        if (toolbarTextColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toolbarTextColorColKey, rowIndex, toolbarTextColor, false);
        }
        String applicationTextColor = object.realmGet$applicationTextColor();
        if (applicationTextColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applicationTextColorColKey, rowIndex, applicationTextColor, false);
        }
        // columnCount and showToolbar are primitives with no null case, so they are always
        // written; the int widens to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.columnCountColKey, rowIndex, object.realmGet$columnCount(), false);
        String backgroundColor = object.realmGet$backgroundColor();
        if (backgroundColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, backgroundColor, false);
        }
        String backgroundImageUuid = object.realmGet$backgroundImageUuid();
        if (backgroundImageUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUuidColKey, rowIndex, backgroundImageUuid, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showToolbarColKey, rowIndex, object.realmGet$showToolbar(), false);
        String orientation = object.realmGet$orientation();
        if (orientation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orientationColKey, rowIndex, orientation, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as insert, including the early return for a proxy with a matching path and a fresh
     * row from createRow, but every null string is written explicitly with nativeSetNull rather
     * than skipped.
     */
    public static long insertOrUpdate(Realm realm, KioskProfileObject object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().e != null &&
                    ((RealmObjectProxy) object).realmGet$proxyState().e.e.c.equals(realm.e.c)) {
                return ((RealmObjectProxy) object).realmGet$proxyState().c.Y();
            }
        }
        Table table = realm.t.f(KioskProfileObject.class);
        long tableNativePtr = table.c;
        RealmKioskStyleColumnInfo columnInfo = (RealmKioskStyleColumnInfo) realm.t.c(KioskProfileObject.class);
        long rowIndex = OsObject.createRow(table);
        // The source object maps to its new row value, the same kind of value the early return
        // reads with Y().
        cache.put(object, rowIndex);
        String toolbarIconUuid = object.realmGet$toolbarIconUuid();
        if (toolbarIconUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toolbarIconUuidColKey, rowIndex, toolbarIconUuid, false);
        } else {
            // The explicit null is what separates this overload from insert, which skips null
            // strings.
            Table.nativeSetNull(tableNativePtr, columnInfo.toolbarIconUuidColKey, rowIndex, false);
        }
        String toolbarTitle = object.realmGet$toolbarTitle();
        if (toolbarTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toolbarTitleColKey, rowIndex, toolbarTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toolbarTitleColKey, rowIndex, false);
        }
        String toolbarColor = object.realmGet$toolbarColor();
        if (toolbarColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toolbarColorColKey, rowIndex, toolbarColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toolbarColorColKey, rowIndex, false);
        }
        String toolbarTextColor = object.realmGet$toolbarTextColor();
        if (toolbarTextColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toolbarTextColorColKey, rowIndex, toolbarTextColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toolbarTextColorColKey, rowIndex, false);
        }
        String applicationTextColor = object.realmGet$applicationTextColor();
        if (applicationTextColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applicationTextColorColKey, rowIndex, applicationTextColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.applicationTextColorColKey, rowIndex, false);
        }
        // Written unconditionally, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.columnCountColKey, rowIndex, object.realmGet$columnCount(), false);
        String backgroundColor = object.realmGet$backgroundColor();
        if (backgroundColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, backgroundColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, false);
        }
        String backgroundImageUuid = object.realmGet$backgroundImageUuid();
        if (backgroundImageUuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUuidColKey, rowIndex, backgroundImageUuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageUuidColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showToolbarColKey, rowIndex, object.realmGet$showToolbar(), false);
        String orientation = object.realmGet$orientation();
        if (orientation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orientationColKey, rowIndex, orientation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orientationColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that fetches the table, its c value and the column info once
     * for the whole iterator. Each element must be a KioskProfileObject or the cast throws
     * ClassCastException. The outer loop runs once, because return follows the inner loop as soon
     * as the iterator is exhausted.
     */
    public static void insertOrUpdate(Realm realm, Iterator paramIterator, HashMap paramHashMap) {
        Table table = realm.t.f(KioskProfileObject.class);
        long tableNativePtr = table.c;
        RealmKioskStyleColumnInfo columnInfo = (RealmKioskStyleColumnInfo) realm.t.c(KioskProfileObject.class);
        while (true) {
            while (paramIterator.hasNext()) {
                KioskProfileObject object = (KioskProfileObject) paramIterator.next();

                // Elements already in the map are skipped, so a duplicate in the iterator, or an
                // object handled earlier through the same map, gets only one row; the
                // single-object overloads do not make this check.
                if (!paramHashMap.containsKey(object)) {
                    if ((object instanceof RealmObjectProxy) && !RealmObject.Xd(object)) {
                        if (((RealmObjectProxy) object).realmGet$proxyState().e != null) {
                            if (((RealmObjectProxy) object).realmGet$proxyState().e.e.c.equals(realm.e.c)) {
                                // A proxy with Xd false whose realm has the same path gets its
                                // existing Y() value recorded and creates no row; continue then
                                // moves on to the next element.
                                paramHashMap.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.Y());
                                continue;
                            }
                        }
                    }
                    // Every other element gets a fresh row, recorded before its columns are
                    // written, with the same null handling as the single-object overload.
                    long rowIndex = OsObject.createRow(table);
                    paramHashMap.put(object, rowIndex);
                    String toolbarIconUuid = object.realmGet$toolbarIconUuid();
                    if (toolbarIconUuid != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.toolbarIconUuidColKey, rowIndex, toolbarIconUuid, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.toolbarIconUuidColKey, rowIndex, false);
                    }
                    String toolbarTitle = object.realmGet$toolbarTitle();
                    if (toolbarTitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.toolbarTitleColKey, rowIndex, toolbarTitle, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.toolbarTitleColKey, rowIndex, false);
                    }
                    String toolbarColor = object.realmGet$toolbarColor();
                    if (toolbarColor != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.toolbarColorColKey, rowIndex, toolbarColor, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.toolbarColorColKey, rowIndex, false);
                    }
                    String toolbarTextColor = object.realmGet$toolbarTextColor();
                    if (toolbarTextColor != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.toolbarTextColorColKey, rowIndex, toolbarTextColor, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.toolbarTextColorColKey, rowIndex, false);
                    }
                    String applicationTextColor = object.realmGet$applicationTextColor();
                    if (applicationTextColor != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.applicationTextColorColKey, rowIndex, applicationTextColor, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.applicationTextColorColKey, rowIndex, false);
                    }
                    // Written unconditionally for each new row, as in the single-object overloads.
                    Table.nativeSetLong(tableNativePtr, columnInfo.columnCountColKey, rowIndex, object.realmGet$columnCount(), false);
                    String backgroundColor = object.realmGet$backgroundColor();
                    if (backgroundColor != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, backgroundColor, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, false);
                    }
                    String backgroundImageUuid = object.realmGet$backgroundImageUuid();
                    if (backgroundImageUuid != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUuidColKey, rowIndex, backgroundImageUuid, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageUuidColKey, rowIndex, false);
                    }
                    // The boolean column is also written unconditionally.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showToolbarColKey, rowIndex, object.realmGet$showToolbar(), false);
                    String orientation = object.realmGet$orientation();
                    if (orientation != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.orientationColKey, rowIndex, orientation, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.orientationColKey, rowIndex, false);
                    }
                }
            }
            return;
        }
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.e.e.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.Y();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit value into 32 bits by xoring its halves: 5 stays 5, while 4294967296
        // (high half 1, low half 0) becomes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (getClass() != obj.getClass()) {
            return false;
        } else {
            z8_2 instance = (z8_2) obj;
            BaseRealm realm = proxyState.e;
            BaseRealm otherRealm = instance.proxyState.e;
            String path = realm.e.c;
            String otherPath = otherRealm.e.c;
            // Two null paths count as equal; one null and one non-null path do not.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            } else if (realm.s() != otherRealm.s()) {
                return false;
            } else if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
                return false;
            } else {
                String tableName = proxyState.c.f().p();
                String instanceTableName = instance.proxyState.c.f().p();
                if (tableName != null ? !tableName.equals(instanceTableName) : instanceTableName != null) {
                    return false;
                } else {
                    // Compared last, after realm and table agree, so equal Y() values from
                    // different tables never match.
                    return proxyState.c.Y() == instance.proxyState.c.Y();
                }
            }
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        } else {
            //noinspection StringBuilderReplaceableByString
            return "RealmKioskStyle = proxy[{toolbarIconUuid:" + (realmGet$toolbarIconUuid() != null ? realmGet$toolbarIconUuid() : "null") + "},{toolbarTitle:" + (realmGet$toolbarTitle() != null ? realmGet$toolbarTitle() : "null") + "},{toolbarColor:" + (realmGet$toolbarColor() != null ? realmGet$toolbarColor() : "null") + "},{toolbarTextColor:" + (realmGet$toolbarTextColor() != null ? realmGet$toolbarTextColor() : "null") + "},{applicationTextColor:" + (realmGet$applicationTextColor() != null ? realmGet$applicationTextColor() : "null") + "},{columnCount:" + realmGet$columnCount() + "},{backgroundColor:" + (realmGet$backgroundColor() != null ? realmGet$backgroundColor() : "null") + "},{backgroundImageUuid:" + (realmGet$backgroundImageUuid() != null ? realmGet$backgroundImageUuid() : "null") + "},{showToolbar:" + realmGet$showToolbar() + "},{orientation:" + (realmGet$orientation() != null ? realmGet$orientation() : "null") + "}]";
        }
    }

}
