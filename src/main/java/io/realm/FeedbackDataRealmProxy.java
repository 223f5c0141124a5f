/*
 * Maps a feedback record (a string primary key packageName, a string uuid and a list of linked
 * state records) onto a native table, and copies or writes plain objects into a realm. The static
 * block builds the table schema once. FeedbackDataColumnInfo holds the column keys that every
 * getter, setter and insert path reads. copyOrUpdate, insert and insertOrUpdate each find or
 * create the row by packageName, write uuid, then fill the states list by delegating each state to
 * FeedbackStateDataRealmProxy. The shared HashMap records every processed source object, so one
 * reached twice in a pass is handled once. ya() binds a proxy from the thread-local context, and
 * copyOrUpdate fills that context just before it constructs each proxy.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import migration.ParentRecord;
import migration.DetailRecord;
import com.google.android.gms.internal.auth.d1_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class FeedbackDataRealmProxy extends ParentRecord implements RealmObjectProxy {
    public static final OsObjectSchemaInfo schemaInfo;
    public FeedbackDataColumnInfo columnInfo;
    public ProxyState<ParentRecord> proxyState;
    /**
     * Cached wrapper for the states column; getStates builds it on first use and returns the same
     * instance on every later call.
     */
    public RealmList<DetailRecord> statesList;

    /**
     * Column keys for this table, one per persisted field; the comment beside each names the
     * schema property it belongs to.
     */
    public static final class FeedbackDataColumnInfo extends ColumnInfo {
        public long packageNameColKey; // packageName
        public long uuidColKey; // uuid
        public long statesColKey; // states

        public FeedbackDataColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            FeedbackDataColumnInfo columnInfo4 = (FeedbackDataColumnInfo) columnInfo;
            FeedbackDataColumnInfo columnInfo5 = (FeedbackDataColumnInfo) columnInfo2;
            columnInfo5.packageNameColKey = columnInfo4.packageNameColKey;
            columnInfo5.uuidColKey = columnInfo4.uuidColKey;
            columnInfo5.statesColKey = columnInfo4.statesColKey;
        }
    }

    static {
        // Three persisted properties and no computed ones, registered in the order written here.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // packageName carries the true flag; the rest of this class treats it as the primary key,
        // using it for every row lookup and guarding its setter.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("packageName", "", Property.a(realmFieldType, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("uuid", "", Property.a(realmFieldType, true), false, false);
        // states is a list of links to rows of the RealmFeedbackStateData table, whose objects
        // FeedbackStateDataRealmProxy copies and writes.
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("states", "", Property.a(RealmFieldType.LIST, false), "RealmFeedbackStateData");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmFeedbackData", false);
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public FeedbackDataRealmProxy() {
        proxyState.c();
    }

    /**
     * Returns a realm-backed counterpart of parentRecord. A proxy already in this realm comes back
     * unchanged, and one from another thread's realm throws. hashMap maps each source object to
     * its copy for the whole pass, so shared references resolve to one copy. set is handed to
     * every OsObjectBuilder and to the nested state copies.
     */
    public static ParentRecord copyOrUpdate(Realm realm, FeedbackDataColumnInfo columnInfo, ParentRecord parentRecord, boolean update, HashMap hashMap, Set set) {
        FeedbackDataRealmProxy obj;
        boolean shouldUpdate;
        if ((parentRecord instanceof RealmObjectProxy) && !o2_2.Xd(parentRecord)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) parentRecord;
            if (realmObjectProxy.A6().e != null) {
                BaseRealm baseRealm = realmObjectProxy.A6().e;
                // A differing d value is reported as a cross-thread copy; the same d together with
                // an equal e.c string means the object already lives in this realm, so nothing is
                // copied.
                if (baseRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.e.c.equals(realm.e.c)) {
                    return parentRecord;
                }
            }
        }
        BaseRealm.b_2 realmThreadContext = (BaseRealm.b_2) BaseRealm.s.get();
        // Another step of the same pass may already have copied this object; returning that copy
        // keeps exactly one copy per source object.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(parentRecord);
        if (realmObjectProxy2 != null) {
            return (ParentRecord) realmObjectProxy2;
        }
        if (update) {
            Table table = realm.t.f(ParentRecord.class);
            long pkColumnKey = columnInfo.packageNameColKey;
            String packageName = parentRecord.getPackageName();
            // A null packageName is searched with the null lookup, any other value with the string
            // lookup; -1 means no row holds that key.
            long nativeFindFirstNull = packageName == null ? Table.nativeFindFirstNull(table.c, pkColumnKey) : table.h(pkColumnKey, packageName);
            if (nativeFindFirstNull != -1) {
                try {
                    // The context is filled with the matched row right before the constructor
                    // runs, and a() sits in finally so it is reached even if construction throws.
                    realmThreadContext.b(realm, table.r(nativeFindFirstNull), columnInfo, false, Collections.emptyList());
                    obj = new FeedbackDataRealmProxy();
                    hashMap.put(parentRecord, obj);
                    shouldUpdate = update;
                } finally {
                    realmThreadContext.a();
                }
            } else {
                // No row matched, so shouldUpdate is false and control falls through to the create
                // path below even though update was requested.
                obj = null;
                shouldUpdate = false;
            }
        } else {
            obj = null;
            // update is false here, so shouldUpdate is false as well and the create path runs.
            shouldUpdate = update;
        }
        // Update path: rewrites packageName, uuid and the full states list onto the row matched by
        // primary key, then returns the proxy made for that row.
        if (shouldUpdate) {
            Table table2 = realm.t.f(ParentRecord.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.A(columnInfo.packageNameColKey, parentRecord.getPackageName());
            osObjectBuilder.A(columnInfo.uuidColKey, parentRecord.getUuid());
            RealmList<DetailRecord> states = parentRecord.getStates();
            // Each state comes from hashMap when already copied in this pass, otherwise it is
            // copied through FeedbackStateDataRealmProxy; a null source list is written as an
            // empty list, so null states leaves the row with zero states.
            if (states != null) {
                RealmList realmList = new RealmList();
                for (int i = 0; i < states.size(); i++) {
                    DetailRecord detailRecord = states.get(i);
                    DetailRecord detailRecord2 = (DetailRecord) hashMap.get(detailRecord);
                    if (detailRecord2 != null) {
                        realmList.add(detailRecord2);
                    } else {
                        realmList.add(FeedbackStateDataRealmProxy.copyOrUpdate(realm, (FeedbackStateDataRealmProxy.FeedbackStateDataColumnInfo) realm.t.c(DetailRecord.class), detailRecord, hashMap, set));
                    }
                }
                osObjectBuilder.z(columnInfo.statesColKey, realmList);
            } else {
                osObjectBuilder.z(columnInfo.statesColKey, new RealmList());
            }
            osObjectBuilder.F();
            return obj;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) hashMap.get(parentRecord);
        if (realmObjectProxy3 != null) {
            return (ParentRecord) realmObjectProxy3;
        }
        // Create path: the builder writes only the two scalar fields, and states are linked
        // afterwards through the new proxy's getStates, which wraps the row's stored list.
        Table table3 = realm.t.f(ParentRecord.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
        osObjectBuilder2.A(columnInfo.packageNameColKey, parentRecord.getPackageName());
        osObjectBuilder2.A(columnInfo.uuidColKey, parentRecord.getUuid());
        UncheckedRow row = osObjectBuilder2.D();
        BaseRealm.b_2 realmThreadContext2 = (BaseRealm.b_2) BaseRealm.s.get();
        s2_2 schema = realm.t;
        realmThreadContext2.b(realm, row, schema.c(ParentRecord.class), false, Collections.emptyList());
        FeedbackDataRealmProxy feedbackDataRealmProxy = new FeedbackDataRealmProxy();
        realmThreadContext2.a();
        // The new proxy goes into hashMap before the states are copied, so any nested copy in this
        // pass that reaches parentRecord gets this proxy instead of making another.
        hashMap.put(parentRecord, feedbackDataRealmProxy);
        RealmList<DetailRecord> states2 = parentRecord.getStates();
        if (states2 != null) {
            RealmList<DetailRecord> states3 = feedbackDataRealmProxy.getStates();
            // The fresh row's list is cleared and refilled in source order, so the copy holds the
            // same states at the same positions.
            states3.clear();
            for (int i2 = 0; i2 < states2.size(); i2++) {
                DetailRecord detailRecord3 = states2.get(i2);
                DetailRecord detailRecord4 = (DetailRecord) hashMap.get(detailRecord3);
                if (detailRecord4 != null) {
                    states3.add(detailRecord4);
                } else {
                    states3.add(FeedbackStateDataRealmProxy.copyOrUpdate(realm, (FeedbackStateDataRealmProxy.FeedbackStateDataColumnInfo) schema.c(DetailRecord.class), detailRecord3, hashMap, set));
                }
            }
        }
        return feedbackDataRealmProxy;
    }

    /**
     * Writes parentRecord straight into the table without building a proxy and returns its row
     * key. A proxy already in this realm just returns its own row key. Otherwise the row is found
     * by packageName or created, and hashMap maps the source object to that key so nested writes
     * reuse it.
     */
    public static long insert(Realm realm, ParentRecord parentRecord, HashMap hashMap) {
        if ((parentRecord instanceof RealmObjectProxy) && !o2_2.Xd(parentRecord)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) parentRecord;
            if (realmObjectProxy.A6().e != null && realmObjectProxy.A6().e.e.c.equals(realm.e.c)) {
                return realmObjectProxy.A6().c.Y();
            }
        }
        Table table = realm.t.f(ParentRecord.class);
        long tableNativePtr = table.c;
        FeedbackDataColumnInfo columnInfo = (FeedbackDataColumnInfo) realm.t.c(ParentRecord.class);
        long pkColumnKey = columnInfo.packageNameColKey;
        String packageName = parentRecord.getPackageName();
        long nativeFindFirstNull = packageName == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, packageName);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, packageName);
        }
        // Recorded before the states are written, so a nested insert that reaches this record
        // finds its row key instead of creating another row.
        hashMap.put(parentRecord, Long.valueOf(nativeFindFirstNull));
        String uuid = parentRecord.getUuid();
        if (uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidColKey, nativeFindFirstNull, uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidColKey, nativeFindFirstNull, false);
        }
        // The path taken next depends on whether the incoming list's size equals the value
        // returned by osList.X().
        OsList osList = new OsList(table.r(nativeFindFirstNull), columnInfo.statesColKey);
        RealmList<DetailRecord> states = parentRecord.getStates();
        // With no incoming list or unequal sizes, J() is called and then each state's row key goes
        // to l() in order; with equal sizes each position is handled in place. For example, 3
        // incoming states against a value of 2 takes the first branch.
        if (states == null || states.size() != osList.X()) {
            osList.J();
            if (states != null) {
                Iterator<DetailRecord> it = states.iterator();
                while (it.hasNext()) {
                    DetailRecord next = it.next();
                    Long l = (Long) hashMap.get(next);
                    if (l == null) {
                        // A state not yet written in this pass is inserted or updated now, which
                        // yields the row key to link.
                        l = Long.valueOf(FeedbackStateDataRealmProxy.insertOrUpdate(realm, next, hashMap));
                    }
                    osList.l(l.longValue());
                }
            }
        } else {
            int size = states.size();
            for (int i = 0; i < size; ) {
                DetailRecord detailRecord = states.get(i);
                Long l2 = (Long) hashMap.get(detailRecord);
                if (l2 == null) {
                    l2 = Long.valueOf(FeedbackStateDataRealmProxy.insertOrUpdate(realm, detailRecord, hashMap));
                }
                // The int that d1_2.b returns becomes the next index, so the loop advances only
                // through that call.
                i = d1_2.b(l2, osList, i, i, 1);
            }
        }
        return nativeFindFirstNull;
    }

    /**
     * Batch form of insert for every ParentRecord from the iterator, sharing one table, one column
     * info and one hashMap across all items. An item already present in hashMap is skipped, so a
     * repeated object is written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator it, HashMap hashMap) {
        long savedPkColumnKey;
        Table table = realm.t.f(ParentRecord.class);
        long tableNativePtr = table.c;
        FeedbackDataColumnInfo columnInfo = (FeedbackDataColumnInfo) realm.t.c(ParentRecord.class);
        long pkColumnKey = columnInfo.packageNameColKey;
        while (it.hasNext()) {
            ParentRecord parentRecord = (ParentRecord) it.next();
            if (!hashMap.containsKey(parentRecord)) {
                if (!(parentRecord instanceof RealmObjectProxy) || o2_2.Xd(parentRecord) || ((RealmObjectProxy) parentRecord).A6().e == null || !((RealmObjectProxy) parentRecord).A6().e.e.c.equals(realm.e.c)) {
                    String packageName = parentRecord.getPackageName();
                    long nativeFindFirstNull = packageName == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, packageName);
                    if (nativeFindFirstNull == -1) {
                        nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, packageName);
                    }
                    hashMap.put(parentRecord, Long.valueOf(nativeFindFirstNull));
                    String uuid = parentRecord.getUuid();
                    if (uuid != null) {
                        long uuidColumnKey = columnInfo.uuidColKey;
                        // pkColumnKey is saved before and restored after each item; it is never
                        // reassigned in between, so every item searches the same primary key
                        // column.
                        savedPkColumnKey = pkColumnKey;
                        Table.nativeSetString(tableNativePtr, uuidColumnKey, nativeFindFirstNull, uuid, false);
                    } else {
                        savedPkColumnKey = pkColumnKey;
                        Table.nativeSetNull(tableNativePtr, columnInfo.uuidColKey, nativeFindFirstNull, false);
                    }
                    OsList osList = new OsList(table.r(nativeFindFirstNull), columnInfo.statesColKey);
                    RealmList<DetailRecord> states = parentRecord.getStates();
                    if (states == null || states.size() != osList.X()) {
                        osList.J();
                        if (states != null) {
                            Iterator<DetailRecord> it2 = states.iterator();
                            while (it2.hasNext()) {
                                DetailRecord next = it2.next();
                                Long l = (Long) hashMap.get(next);
                                if (l == null) {
                                    l = Long.valueOf(FeedbackStateDataRealmProxy.insertOrUpdate(realm, next, hashMap));
                                }
                                osList.l(l.longValue());
                            }
                        }
                    } else {
                        int size = states.size();
                        for (int i = 0; i < size; ) {
                            DetailRecord detailRecord = states.get(i);
                            Long l2 = (Long) hashMap.get(detailRecord);
                            if (l2 == null) {
                                l2 = Long.valueOf(FeedbackStateDataRealmProxy.insertOrUpdate(realm, detailRecord, hashMap));
                            }
                            i = d1_2.b(l2, osList, i, i, 1);
                        }
                    }
                    pkColumnKey = savedPkColumnKey;
                } else {
                    // A proxy already in this realm is not rewritten; only its row key goes into
                    // hashMap, so later links can reach it.
                    hashMap.put(parentRecord, Long.valueOf(((RealmObjectProxy) parentRecord).A6().c.Y()));
                }
            }
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> A6() {
        return this.proxyState;
    }

    @Override
    public final RealmList<DetailRecord> getStates() {
        // h() runs on the realm before any read, and the wrapper built below is stored in
        // statesList so the row's list is wrapped only once per proxy.
        this.proxyState.e.h();
        RealmList<DetailRecord> realmList = this.statesList;
        if (realmList != null) {
            return realmList;
        }
        RealmList<DetailRecord> realmList2 = new RealmList<>(this.proxyState.e, this.proxyState.c.K(this.columnInfo.statesColKey), DetailRecord.class);
        this.statesList = realmList2;
        return realmList2;
    }

    /**
     * Two proxies are equal only when all of these match: the e.c string of their realms, s() and
     * the version ID of their realms, the name from f().p() on their rows, and their row keys. Any
     * other class, or null, is unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FeedbackDataRealmProxy.class != obj.getClass()) {
            return false;
        }
        FeedbackDataRealmProxy feedbackDataRealmProxy = (FeedbackDataRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.e;
        BaseRealm baseRealm2 = feedbackDataRealmProxy.proxyState.e;
        String str = baseRealm.e.c;
        String str2 = baseRealm2.e.c;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        if (baseRealm.s() != baseRealm2.s() || !baseRealm.n.getVersionID().equals(baseRealm2.n.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.f().p();
        String otherTableName = feedbackDataRealmProxy.proxyState.c.f().p();
        if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
            return this.proxyState.c.Y() == feedbackDataRealmProxy.proxyState.c.Y();
        }
        return false;
    }

    @Override
    public final String getPackageName() {
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.packageNameColKey);
    }

    @Override
    public final String getUuid() {
        this.proxyState.e.h();
        return this.proxyState.c.T(this.columnInfo.uuidColKey);
    }

    /**
     * Combines the realm's e.c string, the row's table name and the row key, folding the 64-bit
     * key into an int with its high half. For example, key 5 adds 5 ^ 0 = 5 after ((527 + h1) * 31
     * + h2) * 31, where h1 and h2 are the two string hashes.
     */
    public final int hashCode() {
        ProxyState<ParentRecord> proxyState2 = this.proxyState;
        String str = proxyState2.e.e.c;
        String tableName = proxyState2.c.f().p();
        long objectKey = this.proxyState.c.Y();
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void ya() {
        if (this.proxyState == null) {
            BaseRealm.b_2 realmThreadContext = (BaseRealm.b_2) BaseRealm.s.get();
            this.columnInfo = (FeedbackDataColumnInfo) realmThreadContext.c;
            ProxyState<ParentRecord> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.e = realmThreadContext.a;
            proxyState2.c = realmThreadContext.b;
            proxyState2.f = realmThreadContext.d;
            proxyState2.g = realmThreadContext.e;
        }
    }

    @Override
    public final void setPackageName(String str) {
        ProxyState<ParentRecord> proxyState2 = this.proxyState;
        if (!proxyState2.b) {
            throw k3_2.a(proxyState2.e, "Primary key field 'packageName' cannot be changed after object was created.");
        }
    }

    @Override
    public final void setStates(RealmList<DetailRecord> realmList) {
        int i = 0;
        if (this.proxyState.b) {
            if (!this.proxyState.f) {
                return;
            }
            if (this.proxyState.g.contains("states")) {
                return;
            }
            if (realmList != null && !realmList.B()) {
                Realm realm = (Realm) this.proxyState.e;
                RealmList<DetailRecord> realmList2 = new RealmList<>();
                Iterator<DetailRecord> it = realmList.iterator();
                while (it.hasNext()) {
                    DetailRecord next = it.next();
                    if (next == null || (next instanceof RealmObjectProxy)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.D(next));
                    }
                }
                realmList = realmList2;
            }
        }
        this.proxyState.e.h();
        OsList osList = this.proxyState.c.K(this.columnInfo.statesColKey);
        // With a null list or unequal sizes, J() is called and then each element's row key goes to
        // l(), and a null list stops right after J(). With equal sizes, each index is set through
        // U(i, key), so index 0 gets the first element's row key.
        if (realmList == null || (long) realmList.size() != osList.X()) {
            osList.J();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            while (i < size) {
                RealmModel realmModel = (DetailRecord) realmList.get(i);
                // Each element is passed to proxyState.a before its row key is read and linked.
                this.proxyState.a(realmModel);
                osList.l(((RealmObjectProxy) realmModel).A6().c.Y());
                i++;
            }
            return;
        }
        int size2 = realmList.size();
        while (i < size2) {
            RealmModel realmModel2 = (DetailRecord) realmList.get(i);
            this.proxyState.a(realmModel2);
            osList.U((long) i, ((RealmObjectProxy) realmModel2).A6().c.Y());
            i++;
        }
    }

    @Override
    public final void setUuid(String str) {
        ProxyState<ParentRecord> proxyState2 = this.proxyState;
        if (proxyState2.b) {
            if (proxyState2.f) {
                Row row = proxyState2.c;
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
                } else {
                    row.f().H(this.columnInfo.uuidColKey, row.Y(), str);
                }
            }
        } else {
            proxyState2.e.h();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
            } else {
                this.proxyState.c.d(this.columnInfo.uuidColKey, str);
            }
        }
    }

    @Override
    public final String toString() {
        // Returns a fixed marker when o2_2.Zd is false. Otherwise it prints packageName (null
        // shown as "null"), uuid and only the count of states, e.g. RealmFeedbackData =
        // proxy[{packageName:x},{uuid:y},{states:RealmList<RealmFeedbackStateData>[2]}].
        if (!o2_2.Zd(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("RealmFeedbackData = proxy[");
        sb.append("{packageName:");
        sb.append(getPackageName() != null ? getPackageName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{uuid:");
        sb.append(getUuid());
        sb.append("}");
        sb.append(",");
        sb.append("{states:");
        sb.append("RealmList<RealmFeedbackStateData>[");
        sb.append(getStates().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
