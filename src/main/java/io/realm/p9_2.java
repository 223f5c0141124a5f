/*
 * Proxy for RealmLostModeData that sends its accessors to a row held in proxyState instead of to
 * Java fields, plus static helpers that move objects between managed and unmanaged form. A static
 * block builds a schema with four properties: an integer pk, two strings and one string list. The
 * nested a_2 holds the column keys that every accessor passes to the row. copy produces a managed
 * proxy and createDetachedCopy produces a plain RealmLostModeData, while insert, insertOrUpdate
 * and insertList write rows directly and return or record object keys. The helpers record handled
 * sources in the caller's HashMap, and instances take their realm, row and column info from the
 * thread-local BaseRealm.objectContext.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import model.RealmLostModeData;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Instances hold no field data of their own, so every value goes through the row and column keys
 * held in proxyState and columnInfo, which must be set before any accessor runs.
 */
public final class p9_2 extends RealmLostModeData
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and shared by all instances; the count 4 passed to the
     * builder matches the four properties declared below.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder(4, "RealmLostModeData");
        // pk is the only INTEGER property and the column searched by nativeFindFirstInt in copy
        // and the insert helpers; it is the only property given true for both flags.
        builder.b("pk", RealmFieldType.INTEGER, true, true);
        RealmFieldType string = RealmFieldType.STRING;
        builder.b("message", string, false, false);
        builder.b("phoneNumber", string, false, false);
        // emergencyNumbers is declared through builder.c with a single flag, unlike the three
        // scalar properties, because its type is STRING_LIST.
        builder.c("emergencyNumbers", RealmFieldType.STRING_LIST, false);
        schemaInfo = builder.d();
    }

    /**
     * Column keys for this table, set in realm$injectObjectContext and passed as the column
     * argument in every accessor.
     */
    public a_2 columnInfo;
    public ProxyState<RealmLostModeData> proxyState;
    /**
     * Filled by the first getEmergencyNumbers call, so later calls return the same RealmList
     * instance.
     */
    public RealmList<String> emergencyNumbersList;

    public p9_2() {
        this.proxyState.c();
    }

    /**
     * Returns a managed RealmLostModeData for realmObject. A proxy from a Realm with the same
     * configuration value is returned as is, and a proxy from another thread is rejected. With
     * update set and an existing row of the same pk, that row is overwritten through
     * OsObjectBuilder; otherwise a new row is built and wrapped in a new proxy. hashMap maps each
     * source to its copy.
     */
    public static RealmLostModeData copy(Realm realm, a_2 columnInfo,
            RealmLostModeData realmObject, boolean update, HashMap hashMap, Set set) {
        if (realmObject instanceof RealmObjectProxy && !RealmObject.Xd(realmObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmObject;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // Realm instances are bound to their thread, so crossing threads throws
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching configuration value means the object already lives in this Realm, so
                // no copy is made.
                if (otherRealm.configuration.c.equals(realm.configuration.c)) {
                    return realmObject;
                }
            }
        }
        // objectContext is a ThreadLocal, so each thread fills and reads its own context object.
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext threadContext =
                (BaseRealm.RealmObjectContext) objectContext.get();
        // A source already copied in this operation is returned from hashMap, so shared references
        // to one source do not produce duplicate rows.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) hashMap.get(realmObject);
        if (realmObjectProxy != null) {
            return (RealmLostModeData) realmObjectProxy;
        }

        RealmLostModeData realmObjectCopy = null;
        if (update) {
            Table table = realm.schema.f(RealmLostModeData.class);
            long primaryKey = columnInfo.pkIndex;
            long rawObjectKey = realmObject.getPk();
            long objectKey = Table.nativeFindFirstInt(table.c, primaryKey, rawObjectKey);
            // A result of -1 means no row has this pk, so update turns false and the insert branch
            // runs; for example pk 7 with no matching row creates a new row.
            if (objectKey == -1) {
                update = false;
            } else {
                try {
                    // The context is loaded with the realm, the found row and the column info
                    // before the proxy is constructed, and threadContext.a() sits in finally so it
                    // runs even if construction throws.
                    threadContext.b(realm, table.r(objectKey), columnInfo, false,
                            Collections.emptyList());
                    realmObjectCopy = new p9_2();
                    hashMap.put(realmObject, realmObjectCopy);
                } finally {
                    threadContext.a();
                }
            }
        }

        // Passes all four source values, keyed by the source pk, to the builder and then calls
        // builder.F(); the proxy created above is what the method returns.
        if (update) {
            Table table = realm.schema.f(RealmLostModeData.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.q(columnInfo.pkIndex, realmObject.getPk());
            builder.A(columnInfo.messageIndex, realmObject.getMessage());
            builder.A(columnInfo.phoneNumberIndex, realmObject.getPhoneNumber());
            builder.B(columnInfo.emergencyNumbersIndex, realmObject.getEmergencyNumbers());
            builder.F();
        } else {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) hashMap.get(realmObject);
            if (cachedProxy != null) {
                realmObjectCopy = (RealmLostModeData) cachedProxy;
            } else {
                Table table = realm.schema.f(RealmLostModeData.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.q(columnInfo.pkIndex, realmObject.getPk());
                builder.A(columnInfo.messageIndex, realmObject.getMessage());
                builder.A(columnInfo.phoneNumberIndex, realmObject.getPhoneNumber());
                builder.B(columnInfo.emergencyNumbersIndex, realmObject.getEmergencyNumbers());
                // builder.D() yields the new row, which goes into the thread-local context along
                // with this table's column info before the proxy is constructed.
                UncheckedRow row = builder.D();
                BaseRealm.RealmObjectContext newContext =
                        (BaseRealm.RealmObjectContext) objectContext.get();
                newContext.b(realm, row, realm.schema.c(RealmLostModeData.class), false,
                        Collections.emptyList());
                p9_2 newProxy = new p9_2();
                newContext.a();
                hashMap.put(realmObject, newProxy);
                realmObjectCopy = newProxy;
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged RealmLostModeData holding the current values of realmObject, or returns
     * null when the source is null. hashMap maps each source to CacheData, which records the copy
     * and the smallest depth it was made at.
     */
    public static RealmLostModeData createDetachedCopy(RealmLostModeData realmObject,
            int maxDepth, HashMap hashMap) {
        if (maxDepth <= Integer.MAX_VALUE && realmObject != null) {
            RealmObjectProxy.CacheData data = (RealmObjectProxy.CacheData) hashMap.get(realmObject);
            RealmLostModeData unmanagedObject;
            if (data == null) {
                unmanagedObject = new RealmLostModeData();
                hashMap.put(realmObject, new RealmObjectProxy.CacheData<>(
                        maxDepth, unmanagedObject));
            } else {
                int minDepth = data.minDepth;
                RealmModel realmModel = data.object;
                // A copy cached at an equal or smaller depth is reused unchanged; a smaller
                // request reuses the same object, lowers minDepth and refills its fields. Example:
                // with minDepth 3 cached, maxDepth 5 returns the cached copy, while maxDepth 1
                // sets minDepth to 1 and copies again.
                if (maxDepth >= minDepth) {
                    return (RealmLostModeData) realmModel;
                }
                unmanagedObject = (RealmLostModeData) realmModel;
                data.minDepth = maxDepth;
            }

            Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

            unmanagedObject.setPk(realmObject.getPk());
            unmanagedObject.setMessage(realmObject.getMessage());
            unmanagedObject.setPhoneNumber(realmObject.getPhoneNumber());

            // A new RealmList made with no arguments is unmanaged, so the detached copy gets its
            // own list of the strings, separate from the managed list.
            unmanagedObject.setEmergencyNumbers(new RealmList<String>());
            unmanagedObject.getEmergencyNumbers().addAll(realmObject.getEmergencyNumbers());

            return unmanagedObject;
        }
        return null;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Fills proxyState and columnInfo from the thread-local context only the first time it runs;
     * later calls leave them untouched. The caller must load the context beforehand, as copy does.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext threadContext =
                    (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (a_2) threadContext.c;
            ProxyState<RealmLostModeData> proxyState = new ProxyState(this);
            this.proxyState = proxyState;
            proxyState.realm = threadContext.a;
            proxyState.row = threadContext.b;
            proxyState.acceptDefaultValue = threadContext.d;
            proxyState.excludeFields = threadContext.e;
        }
    }

    /**
     * Writes each object from the iterator straight into the table without creating proxies,
     * recording each source's object key as a Long in hashMap. Sources already in hashMap are
     * skipped, and a proxy from a Realm with the same configuration value only has its existing
     * key recorded. Every other source reuses the row with its pk or creates one, so existing rows
     * are overwritten as in insertOrUpdate.
     */
    public static void insertList(Realm realm, Iterator it, HashMap hashMap) {
        long objectKey;
        Table table = realm.schema.f(RealmLostModeData.class);
        long tableNativePtr = table.c;
        a_2 columnInfo =
                (a_2) realm.schema.c(RealmLostModeData.class);
        long pkColumnKey = columnInfo.pkIndex;
        while (it.hasNext()) {
            RealmLostModeData realmObjectSource = (RealmLostModeData) it.next();
            if (!hashMap.containsKey(realmObjectSource)) {
                if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.Xd(realmObjectSource)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmObjectSource;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState()
                            .realm.configuration.c.equals(realm.configuration.c)) {
                        hashMap.put(realmObjectSource, realmObjectProxy.realmGet$proxyState().row.Y());
                        continue;
                    }
                }
                if (Integer.valueOf(realmObjectSource.getPk()) != null) {
                    objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.getPk());
                } else {
                    objectKey = -1;
                }
                // When no row has the pk, one is created with it; otherwise the existing row is
                // reused and every column below is rewritten.
                if (objectKey == -1) {
                    objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmObjectSource.getPk());
                }
                hashMap.put(realmObjectSource, Long.valueOf(objectKey));
                String message = realmObjectSource.getMessage();
                if (message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, objectKey, message, false);
                } else {
                    // Nulls are written explicitly because a reused row may still hold an earlier
                    // value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, objectKey, false);
                }
                String phoneNumber = realmObjectSource.getPhoneNumber();
                if (phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, objectKey, phoneNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, objectKey, false);
                }
                // osList.J() runs for every row before any element is passed, even when the source
                // list is null. Elements are passed in source order, with nulls going through
                // osList.i() and strings through osList.m(next).
                OsList osList = new OsList(table.r(objectKey), columnInfo.emergencyNumbersIndex);
                osList.J();
                RealmList<String> emergencyNumbers = realmObjectSource.getEmergencyNumbers();
                if (emergencyNumbers != null) {
                    Iterator<String> listIterator = emergencyNumbers.iterator();
                    while (listIterator.hasNext()) {
                        String next = listIterator.next();
                        if (next == null) {
                            osList.i();
                        } else {
                            osList.m(next);
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one object as a new row and returns its object key. A proxy from a Realm with the same
     * configuration value just returns its existing key and is not recorded in hashMap. Since the
     * row is new, null strings and a null list are skipped instead of written, and osList.J() is
     * not called.
     */
    public static long insert(Realm realm,
            RealmLostModeData realmObjectSource, HashMap hashMap) {
        if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.Xd(realmObjectSource)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmObjectSource;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState()
                    .realm.configuration.c.equals(realm.configuration.c)) {
                return realmObjectProxy.realmGet$proxyState().row.Y();
            }
        }
        Table table = realm.schema.f(RealmLostModeData.class);
        long tableNativePtr = table.c;
        a_2 columnInfo =
                (a_2) realm.schema.c(RealmLostModeData.class);
        long pkColumnKey = columnInfo.pkIndex;
        Integer num = realmObjectSource.getPk();
        // A pk that already has a row ends the call with an exception, from Table.I(num) or from
        // the throw after it, so insert never reaches an existing row.
        if ((num != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.getPk()) : -1L) != -1L) {
            Table.I(num);
            throw null;
        }
        long objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmObjectSource.getPk());
        hashMap.put(realmObjectSource, Long.valueOf(objectKey));
        String message = realmObjectSource.getMessage();
        if (message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, objectKey, message, false);
        }
        String phoneNumber = realmObjectSource.getPhoneNumber();
        if (phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, objectKey, phoneNumber, false);
        }
        RealmList<String> emergencyNumbers = realmObjectSource.getEmergencyNumbers();
        if (emergencyNumbers != null) {
            OsList osList = new OsList(table.r(objectKey), columnInfo.emergencyNumbersIndex);
            Iterator<String> it = emergencyNumbers.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (next == null) {
                    osList.i();
                } else {
                    osList.m(next);
                }
            }
        }
        return objectKey;
    }

    /**
     * Does for one object what one pass of insertList does: it reuses the row with the source's pk
     * or creates one, rewrites every column including nulls, and returns the object key. A proxy
     * from a Realm with the same configuration value returns its existing key without being
     * recorded.
     */
    public static long insertOrUpdate(Realm realm,
            RealmLostModeData realmObjectSource, HashMap hashMap) {
        long objectKey;
        if (realmObjectSource instanceof RealmObjectProxy && !RealmObject.Xd(realmObjectSource)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmObjectSource;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState()
                    .realm.configuration.c.equals(realm.configuration.c)) {
                return realmObjectProxy.realmGet$proxyState().row.Y();
            }
        }
        Table table = realm.schema.f(RealmLostModeData.class);
        long tableNativePtr = table.c;
        a_2 columnInfo =
                (a_2) realm.schema.c(RealmLostModeData.class);
        long pkColumnKey = columnInfo.pkIndex;
        if (Integer.valueOf(realmObjectSource.getPk()) != null) {
            objectKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.getPk());
        } else {
            objectKey = -1;
        }
        if (objectKey == -1) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(realmObjectSource.getPk()));
        }
        hashMap.put(realmObjectSource, Long.valueOf(objectKey));
        String message = realmObjectSource.getMessage();
        if (message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, objectKey, message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, objectKey, false);
        }
        String phoneNumber = realmObjectSource.getPhoneNumber();
        if (phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, objectKey, phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, objectKey, false);
        }
        OsList osList = new OsList(table.r(objectKey), columnInfo.emergencyNumbersIndex);
        osList.J();
        RealmList<String> emergencyNumbers = realmObjectSource.getEmergencyNumbers();
        if (emergencyNumbers != null) {
            Iterator<String> it = emergencyNumbers.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (next == null) {
                    osList.i();
                } else {
                    osList.m(next);
                }
            }
        }
        return objectKey;
    }

    /**
     * Reads the phoneNumber column from the bound row on every call; like every getter here it
     * calls proxyState.realm.h() first.
     */
    @Override
    public final String getPhoneNumber() {
        this.proxyState.realm.h();
        return this.proxyState.row.T(this.columnInfo.phoneNumberIndex);
    }

    /**
     * Acts when the object is not under construction, or when it is under construction, default
     * values are accepted and emergencyNumbers is not in excludeFields; otherwise the call is
     * ignored. It fetches the row's STRING_LIST, calls osList.J(), then passes each element of
     * sourceList in order, so a null sourceList passes no elements.
     */
    @Override
    public final void setEmergencyNumbers(RealmList<String> sourceList) {
        ProxyState<RealmLostModeData> proxyState = this.proxyState;
        if (!proxyState.underConstruction || (proxyState.acceptDefaultValue && !proxyState.excludeFields.contains("emergencyNumbers"))) {
            this.proxyState.realm.h();
            OsList osList = this.proxyState.row.A(
                    this.columnInfo.emergencyNumbersIndex, RealmFieldType.STRING_LIST);
            osList.J();
            if (sourceList != null) {
                Iterator<String> it = sourceList.iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    if (next == null) {
                        osList.i();
                    } else {
                        osList.m(next);
                    }
                }
            }
        }
    }

    /**
     * The row returns the value as a long, and the cast narrows it to the int type that the copy
     * and insert helpers take from getPk.
     */
    @Override
    public final int getPk() {
        this.proxyState.realm.h();
        return (int) this.proxyState.row.J(this.columnInfo.pkIndex);
    }

    /**
     * Outside construction every call throws the exception built by k3_2.a, whatever the value
     * passed.
     */
    @Override
    public final void setPk(int value) {
        ProxyState<RealmLostModeData> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            throw k3_2.a(proxyState.realm,
                    "Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    /**
     * Two proxies are equal only if both are exactly p9_2, their realms have the same
     * configuration value, the same s() result and the same version ID, and their rows sit in
     * tables of the same name with the same object key. The exact class check means an unmanaged
     * RealmLostModeData never equals a proxy.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (p9_2.class == obj.getClass()) {
                p9_2 realmPelleTiaData = (p9_2) obj;
                BaseRealm realm = this.proxyState.realm;
                BaseRealm realm2 = realmPelleTiaData.proxyState.realm;
                String path = realm.configuration.c;
                String path2 = realm2.configuration.c;
                if (path == null ? path2 == null : path.equals(path2)) {
                    if (realm.s() != realm2.s()) {
                        return false;
                    }
                    // The version check keeps proxies read at different versions apart even when
                    // the table and the row key match.
                    if (!realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
                        return false;
                    }
                    String tableName = this.proxyState.row.f().p();
                    String otherTableName = realmPelleTiaData.proxyState.row.f().p();
                    if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
                        return this.proxyState.row.Y() == realmPelleTiaData.proxyState.row.Y();
                    }
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<RealmLostModeData> proxyState = this.proxyState;
        String path = proxyState.realm.configuration.c;
        String tableName = proxyState.row.f().p();
        long objectKey = this.proxyState.row.Y();
        // Combines the configuration value, table name and object key that equals compares,
        // starting from 17 * 31 = 527, with 0 for a null string. The key is folded to an int by
        // XOR of its high and low 32 bits, so key 5 adds 0 ^ 5 = 5.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * The first call wraps the row's STRING_LIST in a managed RealmList and stores it in
     * emergencyNumbersList; later calls return that stored instance.
     */
    @Override
    public final RealmList<String> getEmergencyNumbers() {
        this.proxyState.realm.h();
        RealmList<String> realmList = this.emergencyNumbersList;
        if (realmList != null) {
            return realmList;
        }
        OsList osList = this.proxyState.row.A(this.columnInfo.emergencyNumbersIndex, RealmFieldType.STRING_LIST);
        RealmList<String> realmList2 = new RealmList<>(this.proxyState.realm, osList, String.class);
        this.emergencyNumbersList = realmList2;
        return realmList2;
    }

    @Override
    public final String getMessage() {
        this.proxyState.realm.h();
        return this.proxyState.row.T(this.columnInfo.messageIndex);
    }

    /**
     * Returns Invalid object without touching the row when RealmObject.Zd(this) is false.
     * Otherwise it prints each field, using null for null strings and only the list size, for
     * example RealmLostModeData =
     * proxy[{pk:7},{message:null},{phoneNumber:null},{emergencyNumbers:RealmList<String>[2]}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("RealmLostModeData = proxy[");
        sb.append("{pk:");
        sb.append(getPk());
        sb.append("}");
        sb.append(",");
        sb.append("{message:");
        sb.append(getMessage() != null ? getMessage() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{phoneNumber:");
        sb.append(getPhoneNumber() != null ? getPhoneNumber() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{emergencyNumbers:");
        sb.append("RealmList<String>[");
        sb.append(getEmergencyNumbers().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Outside construction it writes straight to the row, using row.t for null and row.d for a
     * string. During construction it writes through the row's table with the row key only when
     * default values are accepted; otherwise the value is dropped.
     */
    @Override
    public final void setMessage(String str) {
        ProxyState<RealmLostModeData> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.h();
            if (str == null) {
                this.proxyState.row.t(this.columnInfo.messageIndex);
                return;
            } else {
                this.proxyState.row.d(this.columnInfo.messageIndex, str);
                return;
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.f().G(this.columnInfo.messageIndex, row.Y());
            } else {
                row.f().H(this.columnInfo.messageIndex, row.Y(), str);
            }
        }
    }

    /**
     * Handles the same three cases as setMessage, applied to the phoneNumber column.
     */
    @Override
    public final void setPhoneNumber(String str) {
        ProxyState<RealmLostModeData> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.h();
            if (str == null) {
                this.proxyState.row.t(this.columnInfo.phoneNumberIndex);
                return;
            } else {
                this.proxyState.row.d(this.columnInfo.phoneNumberIndex, str);
                return;
            }
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (str == null) {
                row.f().G(this.columnInfo.phoneNumberIndex, row.Y());
            } else {
                row.f().H(this.columnInfo.phoneNumberIndex, row.Y(), str);
            }
        }
    }

    /**
     * Holds the column key of each of the four properties for use by the proxy accessors; the
     * constructor passes the column count and the mutable flag to ColumnInfo.
     */
    public static final class a_2 extends ColumnInfo {
        public long emergencyNumbersIndex;
        public long messageIndex;
        public long phoneNumberIndex;
        public long pkIndex;

        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            a_2 realmPelleTiaDataColumnInfo = (a_2) columnInfo;
            a_2 realmPelleTiaDataColumnInfo2 = (a_2) columnInfo2;
            realmPelleTiaDataColumnInfo2.pkIndex = realmPelleTiaDataColumnInfo.pkIndex;
            realmPelleTiaDataColumnInfo2.messageIndex = realmPelleTiaDataColumnInfo.messageIndex;
            realmPelleTiaDataColumnInfo2.phoneNumberIndex = realmPelleTiaDataColumnInfo.phoneNumberIndex;
            realmPelleTiaDataColumnInfo2.emergencyNumbersIndex = realmPelleTiaDataColumnInfo.emergencyNumbersIndex;
        }
    }
}
