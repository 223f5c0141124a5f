/*
 * Maps AccountProfile objects onto rows of the "RealmPassword" table of a Realm database and back.
 * RealmPasswordColumnInfo holds the column keys. The static methods copy plain objects into the
 * table, either through OsObjectBuilder (copyOrUpdate, copyOrUpdateProxy) or by direct
 * Table.native* writes keyed by the pk column (insert, insertOrUpdate, insertAll).
 * createDetachedCopy copies a managed object back out into a plain one. A proxy instance is bound
 * to one row by ya(), which reads the thread's BaseRealm.RealmObjectContext; after that every
 * getter and setter goes to that row through proxyState and columnInfo, and the pelleTia link is
 * handled at each step by the matching RealmPelleTiaPolicyDataProxy method with a shared identity
 * cache.
 */
package io.realm;

import app.lanravel.PelleTiaRealmRecord;
import app.model.AccountProfile;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Extends AccountProfile so a managed object can be used wherever the model type is expected; each
 * accessor overridden here reads or writes the bound row rather than anything held in this
 * instance.
 */
public final class RealmPasswordProxy extends AccountProfile
        implements RealmObjectProxy {

    /**
     * Holds one column key per stored property, read by every static writer and every accessor in
     * this class; its fifteen fields match the fifteen properties declared in
     * createExpectedObjectSchemaInfo.
     */
    public static final class RealmPasswordColumnInfo extends ColumnInfo {
        public long pkIndex;
        /**
         * Column key of the "type" property. The getAge and setAge accessors and the age steps of
         * every copy method use this key, so the Java name and the column name differ.
         */
        public long typeIndex;
        public long lengthIndex;
        public long numericCharsIndex;
        public long smallCharsIndex;
        public long largeCharsIndex;
        public long specialCharsIndex;
        public long unlockAttemptsIndex;
        public long savedPasswordsIndex;
        public long validityIndex;
        public long fingerprintIndex;
        public long irisIndex;
        public long faceIdIndex;
        public long lockScreenMessageIndex;
        /**
         * Key of the link column to the RealmPelleTiaPolicyData table; it is written only with
         * nativeSetLink, nativeNullifyLink, the builder's link calls or setPelleTia, never with
         * the scalar setters.
         */
        public long pelleTiaIndex;

        public RealmPasswordColumnInfo(int charsort, boolean ignoreWhitespace) {
            super(charsort, ignoreWhitespace);
        }

        /**
         * Copies all fifteen keys from the first argument into the second, overwriting the target.
         * Both arguments must be RealmPasswordColumnInfo or the casts throw ClassCastException. A
         * key added to the field list must also be copied here, or the target keeps a stale value.
         */
        @Override
        public final void b(ColumnInfo columnInfo1, ColumnInfo columnInfo2) {
            RealmPasswordColumnInfo columnInfo = (RealmPasswordColumnInfo)columnInfo1;
            RealmPasswordColumnInfo columnInfo21 = (RealmPasswordColumnInfo)columnInfo2;
            columnInfo21.pkIndex = columnInfo.pkIndex;
            columnInfo21.typeIndex = columnInfo.typeIndex;
            columnInfo21.lengthIndex = columnInfo.lengthIndex;
            columnInfo21.numericCharsIndex = columnInfo.numericCharsIndex;
            columnInfo21.smallCharsIndex = columnInfo.smallCharsIndex;
            columnInfo21.largeCharsIndex = columnInfo.largeCharsIndex;
            columnInfo21.specialCharsIndex = columnInfo.specialCharsIndex;
            columnInfo21.unlockAttemptsIndex = columnInfo.unlockAttemptsIndex;
            columnInfo21.savedPasswordsIndex = columnInfo.savedPasswordsIndex;
            columnInfo21.validityIndex = columnInfo.validityIndex;
            columnInfo21.fingerprintIndex = columnInfo.fingerprintIndex;
            columnInfo21.irisIndex = columnInfo.irisIndex;
            columnInfo21.faceIdIndex = columnInfo.faceIdIndex;
            columnInfo21.lockScreenMessageIndex = columnInfo.lockScreenMessageIndex;
            columnInfo21.pelleTiaIndex = columnInfo.pelleTiaIndex;
        }
    }

    public RealmPasswordProxy() {
        // proxyState has no initializer, so it must already have been assigned by ya() when this
        // body runs; if it is still null, this call throws NullPointerException.
        proxyState.c();
    }

    /**
     * Builds a plain AccountProfile that holds the values of a managed one and follows links inner
     * levels deep. The map records, for each source object, the copy made and the depth it was
     * made at. A shared or cyclic link therefore yields one copy instead of looping.
     */
    public static AccountProfile createDetachedCopy(AccountProfile realmpassword, int inner, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> hashmap){
        AccountProfile realmpassword1;
        // A null source yields null, so a null pelleTia link stays null in the copy.
        if (inner > java.lang.Integer.MAX_VALUE || realmpassword == null){
            return null;
        }
        RealmObjectProxy.CacheData<AccountProfile> cacheData = (RealmObjectProxy.CacheData)hashmap.get(realmpassword);
        if (cacheData == null) {
            realmpassword1 = new AccountProfile();
            // The new copy is registered before its fields are filled, so a link that leads back
            // to this source finds the copy in the map instead of recursing.
            hashmap.put(realmpassword, new RealmObjectProxy.CacheData<>(inner, realmpassword1));
        } else {
            // A cached copy made at a depth no deeper than the current one is returned as is. For
            // example, a copy cached at depth 1 and requested at depth 2 is returned. If it was
            // cached at 3 and is requested at 0, the same copy object is refilled below and its
            // recorded depth drops to 0.
            if (inner >= cacheData.a) {
                return cacheData.b;

            }
            realmpassword1 = cacheData.b;
            cacheData.a = inner;
        }

        io.realm.Realm realm = (io.realm.Realm)(io.realm.BaseRealm)((RealmObjectProxy)realmpassword).A6().e;

        // Every value is read through this proxy's own getters, each of which calls
        // proxyState.e.h() first. setAge receives the "type" column.
        realmpassword1.setPk(realmpassword.getPk());
        realmpassword1.setAge(realmpassword.getAge());
        realmpassword1.setLength(realmpassword.getLength());
        realmpassword1.setNumericChars(realmpassword.getNumericChars());
        realmpassword1.setSmallChars(realmpassword.getSmallChars());
        realmpassword1.setLargeChars(realmpassword.getLargeChars());
        realmpassword1.setSpecialChars(realmpassword.getSpecialChars());
        realmpassword1.setUnlockAttempts(realmpassword.getUnlockAttempts());
        realmpassword1.setSavedPasswords(realmpassword.getSavedPasswords());
        realmpassword1.setValidity(realmpassword.getValidity());
        realmpassword1.setFingerprint(realmpassword.getFingerprint());
        realmpassword1.setIris(realmpassword.getIris());
        realmpassword1.setFaceId(realmpassword.getFaceId());
        realmpassword1.setLockScreenMessage(realmpassword.getLockScreenMessage());

        // The link is copied one level deeper (inner + 1) with the same map. A null pelleTia is
        // passed on unchanged to RealmPelleTiaPolicyDataProxy.createDetachedCopy.
        realmpassword1.setPelleTia(io.realm.RealmPelleTiaPolicyDataProxy.createDetachedCopy(
                realmpassword.getPelleTia(), inner + 1, hashmap));

        return realmpassword1;
    }

    /**
     * Writes every object from the iterator with insert-or-update rules. A row found by pk is
     * overwritten column by column, null values are written as nulls, and a missing link is
     * cleared. cache maps each handled object to its row key and is shared with the nested link
     * inserts, so an object met twice is written once.
     */
    public static void insertAll(Realm realm, Iterator<AccountProfile> objects, HashMap<RealmModel, Long> cache){

        // The table, its native pointer, the column info and the pk key are fetched once before
        // the loop and reused for every object.
        Table table = realm.t.f(AccountProfile.class);
        long nativePtr = table.c;
        RealmPasswordColumnInfo columnInfo = (RealmPasswordColumnInfo)realm.t.c(AccountProfile.class);
        long j = columnInfo.pkIndex;
        while(objects.hasNext()){
            AccountProfile object = (AccountProfile)objects.next();
            // Objects already in cache, such as ones written earlier in this loop or reached as a
            // link target, are skipped entirely.
            if(cache.containsKey(object)){
                continue;
            }
            // If the object is a proxy, RealmObject.Xd returns false for it, and it is bound to a
            // realm with the same path as this one, its row already exists here. Only that row key
            // is cached, and nothing is written.
            if(object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy)object).A6().e != null && ((RealmObjectProxy)object).A6().e.e.c.equals(realm.e.c)){
                cache.put(object, ((RealmObjectProxy)object).A6().c.Y());
                continue;
            }
            // nativeFindFirstInt returns -1 when no row has this pk, and a row is then created
            // with it. A second object with the same pk therefore overwrites the first one's row
            // instead of adding another.
            long nativeFindFirstInt = -1;
            Integer pk = ((AccountProfile)object).getPk();
            if (pk != null) {
                nativeFindFirstInt = Table.nativeFindFirstInt(nativePtr, j, ((AccountProfile)object).getPk());
            }
            if (nativeFindFirstInt == -1) {
                nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, j, ((AccountProfile)object).getPk());
            }
            // The row key is registered before the link is written, so a link cycle back to this
            // object resolves from cache instead of inserting again.
            cache.put(object, Long.valueOf(nativeFindFirstInt));
            // getAge feeds the "type" column. Each nullable field below follows the same
            // set-or-null pattern, so an existing row keeps no stale value from an earlier write.
            Number type = ((AccountProfile)object).getAge();
            if (type != null) {
                Table.nativeSetLong(nativePtr, columnInfo.typeIndex, nativeFindFirstInt, type.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.typeIndex, nativeFindFirstInt, false);
            }
            Number length = ((AccountProfile)object).getLength();
            if (length != null) {
                Table.nativeSetLong(nativePtr, columnInfo.lengthIndex, nativeFindFirstInt, length.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.lengthIndex, nativeFindFirstInt, false);
            }

            Number numericChars = ((AccountProfile)object).getNumericChars();
            if (numericChars != null) {
                Table.nativeSetLong(nativePtr, columnInfo.numericCharsIndex, nativeFindFirstInt, numericChars.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.numericCharsIndex, nativeFindFirstInt, false);
            }

            Number smallChars = ((AccountProfile)object).getSmallChars();
            if (smallChars != null) {
                Table.nativeSetLong(nativePtr, columnInfo.smallCharsIndex, nativeFindFirstInt, smallChars.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.smallCharsIndex, nativeFindFirstInt, false);
            }

            Number largeChars = ((AccountProfile)object).getLargeChars();
            if (largeChars != null) {
                Table.nativeSetLong(nativePtr, columnInfo.largeCharsIndex, nativeFindFirstInt, largeChars.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.largeCharsIndex, nativeFindFirstInt, false);
            }

            Number specialChars = ((AccountProfile)object).getSpecialChars();
            if (specialChars != null) {
                Table.nativeSetLong(nativePtr, columnInfo.specialCharsIndex, nativeFindFirstInt, specialChars.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.specialCharsIndex, nativeFindFirstInt, false);
            }

            Number unlockAttempts = ((AccountProfile)object).getUnlockAttempts();
            if (unlockAttempts != null) {
                Table.nativeSetLong(nativePtr, columnInfo.unlockAttemptsIndex, nativeFindFirstInt, unlockAttempts.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.unlockAttemptsIndex, nativeFindFirstInt, false);
            }

            Number savedPasswords = ((AccountProfile)object).getSavedPasswords();
            if (savedPasswords != null) {
                Table.nativeSetLong(nativePtr, columnInfo.savedPasswordsIndex, nativeFindFirstInt, savedPasswords.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.savedPasswordsIndex, nativeFindFirstInt, false);
            }


            Number validity = ((AccountProfile)object).getValidity();
            if (validity != null) {
                Table.nativeSetLong(nativePtr, columnInfo.validityIndex, nativeFindFirstInt, validity.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.validityIndex, nativeFindFirstInt, false);
            }

            // Boolean columns use nativeSetBoolean with the Boolean unboxed; null still clears the
            // column.
            Boolean fingerprint = ((AccountProfile)object).getFingerprint();
            if (fingerprint != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.fingerprintIndex, nativeFindFirstInt, fingerprint, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.fingerprintIndex, nativeFindFirstInt, false);
            }

            Boolean iris = ((AccountProfile)object).getIris();
            if (iris != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.irisIndex, nativeFindFirstInt, iris, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.irisIndex, nativeFindFirstInt, false);
            }

            Boolean faceId = ((AccountProfile)object).getFaceId();
            if (faceId != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.faceIdIndex, nativeFindFirstInt, faceId, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.faceIdIndex, nativeFindFirstInt, false);
            }

            String lockScreenMessage = ((AccountProfile)object).getLockScreenMessage();
            if (lockScreenMessage != null) {
                Table.nativeSetString(nativePtr, columnInfo.lockScreenMessageIndex, nativeFindFirstInt, lockScreenMessage, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.lockScreenMessageIndex, nativeFindFirstInt, false);
            }


            // The linked record is taken from cache or written first to obtain its row key, and
            // the link column then points at that key. A null link is cleared with
            // nativeNullifyLink.
            PelleTiaRealmRecord pelleTiaRealmpolicydata = ((AccountProfile)object).getPelleTia();
            Long cacheLong;
            if (pelleTiaRealmpolicydata != null) {
                cacheLong = (Long)cache.get(pelleTiaRealmpolicydata);
                if (cacheLong == null) {
                  cacheLong = io.realm.RealmPelleTiaPolicyDataProxy.insertOrUpdate(realm, pelleTiaRealmpolicydata, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.pelleTiaIndex, nativeFindFirstInt, cacheLong.longValue(), false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.pelleTiaIndex, nativeFindFirstInt);
            }
        }
    }

    /**
     * Returns a managed AccountProfile for object in the realm inner. Objects already managed at
     * the same realm path come back unchanged, and objects from a realm whose d field differs are
     * refused. Otherwise a row is reused by pk (when update is true and the pk exists) or newly
     * built, and a proxy bound to it is returned. cache is shared with the linked-record copy, so
     * each source object gets one proxy.
     */
    public static AccountProfile copyOrUpdate(Realm inner, RealmPasswordProxy.RealmPasswordColumnInfo columnInfo, AccountProfile object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports){
        boolean alreadyInCurrentThread;
        AccountProfile result = null;

        if(object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy)object).A6().e != null){
            BaseRealm otherRealm = ((RealmObjectProxy)object).A6().e;
            // An object whose realm has a d field different from inner.d is refused with
            // IllegalArgumentException before anything is written.
            if(otherRealm.d != inner.d){
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching realm path means the object already belongs to this realm, so it is
            // returned without copying or caching.
            if(otherRealm.e.c.equals(inner.e.c)){
                return object;
            }
        }


        // The context is fetched up front because the update branch binds a proxy to an existing
        // row through it. A proxy already cached for object is returned before any table work is
        // done.
        ThreadLocal<BaseRealm.RealmObjectContext> threadLocal = BaseRealm.s;
        BaseRealm.RealmObjectContext realmObjectContext = threadLocal.get();
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if(realmObjectProxy != null){
            return (AccountProfile)realmObjectProxy;
        }else{

            // When updating, reuse the row that already has this primary key
            if(update){
                Table table = inner.t.f(AccountProfile.class);
                long ptrTable = table.c;
                long pkColumnKey = columnInfo.pkIndex;
                // getPk is widened to long for the lookup; nativeFindFirstInt returns -1 when no
                // row has that pk.
                long l = ((AccountProfile)object).getPk();


                long nativePtr = Table.nativeFindFirstInt(ptrTable, pkColumnKey, l);
                if(nativePtr != -1){
                    try{
                        UncheckedRow row = table.r(nativePtr);
                        // The context must hold the realm, the row and the column info before new
                        // RealmPasswordProxy() runs, so that the proxy binds to this row. The
                        // finally block makes sure the matching realmObjectContext.a() call runs
                        // even if construction throws.
                        realmObjectContext.b(inner, row, (ColumnInfo)columnInfo, false, Collections.emptyList());
                        result = new RealmPasswordProxy();
                        // The proxy is cached before copyOrUpdateProxy runs, so the nested link
                        // copy can resolve a link back to this object.
                        cache.put((RealmModel)object, (RealmObjectProxy)result);
                    }finally {
                        realmObjectContext.a();
                    }
                    // alreadyInCurrentThread is true only here, where update is set and the pk row
                    // exists. The flag decides below whether the existing columns are overwritten
                    // or a new row is built.
                    alreadyInCurrentThread = update;

                }else{
                   // A pk that is not yet in the table falls through to building a new row, even
                   // when update is set.
                   alreadyInCurrentThread = false;
                }
            }else{
                alreadyInCurrentThread=update;
            }


            if(alreadyInCurrentThread){
               // copyOrUpdateProxy overwrites every column of the existing pk row. result, bound
               // to that row above, is what the method returns.
               copyOrUpdateProxy(inner, columnInfo, object, cache, imports);
            }else{
                RealmObjectProxy alreadyCachedObject = (RealmObjectProxy)cache.get(object);
                if(alreadyCachedObject != null){
                    return (AccountProfile) alreadyCachedObject;
                }


                // Each scalar is added under its column key, and getAge goes to the "type" column.
                // The calls are grouped by argument type: q for the integers, h for the booleans
                // and A for the string.
                Table table = inner.t.f(AccountProfile.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, imports);
                builder.q(columnInfo.pkIndex, ((AccountProfile)object).getPk());
                builder.q(columnInfo.typeIndex, ((AccountProfile)object).getAge());
                builder.q(columnInfo.lengthIndex, ((AccountProfile)object).getLength());
                builder.q(columnInfo.numericCharsIndex, ((AccountProfile)object).getNumericChars());
                builder.q(columnInfo.smallCharsIndex, ((AccountProfile)object).getSmallChars());
                builder.q(columnInfo.largeCharsIndex, ((AccountProfile)object).getLargeChars());
                builder.q(columnInfo.specialCharsIndex, ((AccountProfile)object).getSpecialChars());
                builder.q(columnInfo.unlockAttemptsIndex, ((AccountProfile)object).getUnlockAttempts());
                builder.q(columnInfo.savedPasswordsIndex, ((AccountProfile)object).getSavedPasswords());
                builder.q(columnInfo.validityIndex, ((AccountProfile)object).getValidity());
                builder.h(columnInfo.fingerprintIndex, ((AccountProfile)object).getFingerprint());
                builder.h(columnInfo.irisIndex, ((AccountProfile)object).getIris());
                builder.h(columnInfo.faceIdIndex, ((AccountProfile)object).getFaceId());
                builder.A(columnInfo.lockScreenMessageIndex, ((AccountProfile)object).getLockScreenMessage());

                // The row is built from the scalar fields only. The pelleTia link is set
                // afterwards, once the proxy exists, through the proxy's own setter.
                UncheckedRow newRow = builder.D();

                // The new row is bound the same way as in the update branch: the context is
                // filled, the proxy is constructed, then a() is called. The column info here is
                // looked up again from the schema rather than taken from the columnInfo argument.
                ThreadLocal<BaseRealm.RealmObjectContext> contextThreadLocal = BaseRealm.s;
                BaseRealm.RealmObjectContext newObjectContext = contextThreadLocal.get();
                RealmSchema realmSchema = inner.t;
                ColumnInfo passwordColumnInfo = (ColumnInfo)realmSchema.c(AccountProfile.class);
                newObjectContext.b(inner, newRow, passwordColumnInfo, false, Collections.emptyList());
                result = (AccountProfile) new io.realm.RealmPasswordProxy();
                newObjectContext.a();
                // The proxy is cached before the link is resolved, so a cycle through pelleTia
                // returns this proxy instead of building a second row.
                cache.put((RealmModel)object, (RealmObjectProxy)result);

                PelleTiaRealmRecord accountPelleTiaPolicy =  ((AccountProfile)object).getPelleTia();

                // A null source link is passed to the proxy's setter as null, which clears the
                // link column of the new row.
                if(accountPelleTiaPolicy == null){
                    ((AccountProfile)result).setPelleTia(null);
                }else {
                    PelleTiaRealmRecord cachedPelleTiaPolicy = (PelleTiaRealmRecord)cache.get(accountPelleTiaPolicy);
                    if(cachedPelleTiaPolicy!= null){
                        ((AccountProfile)result).setPelleTia(cachedPelleTiaPolicy);
                    }else{
                        // An uncached record is copied with the same update flag, cache and import
                        // flags, and the result is then linked through setPelleTia.
                        PelleTiaRealmRecord cachedAccountLostPolicy = io.realm.RealmPelleTiaPolicyDataProxy.copyOrUpdate(inner, (RealmPelleTiaPolicyDataProxy.RealmPelleTiaPolicyDataColumnInfo)realmSchema.c(PelleTiaRealmRecord.class), (PelleTiaRealmRecord)accountPelleTiaPolicy, update, cache, imports);
                        (result).setPelleTia(cachedAccountLostPolicy);
                    }
                }

            }
        }
        return result;
    }

    /**
     * Overwrites every column of the row selected by the pk, the link included, with the values of
     * contextTag, using a single OsObjectBuilder. arrayList holds the shared object-to-proxy cache
     * and cacheElement holds the import flags.
     */
    private static void copyOrUpdateProxy(Realm realm, RealmPasswordColumnInfo columnInfo, AccountProfile contextTag, HashMap<RealmModel, RealmObjectProxy> arrayList, Set<ImportFlag> cacheElement){

        Table table = realm.t.f(AccountProfile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, cacheElement);

        builder.q(columnInfo.pkIndex, ((AccountProfile)contextTag).getPk());
        builder.q(columnInfo.typeIndex, ((AccountProfile)contextTag).getAge());
        builder.q(columnInfo.lengthIndex, ((AccountProfile)contextTag).getLength());
        builder.q(columnInfo.numericCharsIndex, ((AccountProfile)contextTag).getNumericChars());
        builder.q(columnInfo.smallCharsIndex, ((AccountProfile)contextTag).getSmallChars());
        builder.q(columnInfo.largeCharsIndex, ((AccountProfile)contextTag).getLargeChars());
        builder.q(columnInfo.specialCharsIndex, ((AccountProfile)contextTag).getSpecialChars());
        builder.q(columnInfo.unlockAttemptsIndex, ((AccountProfile)contextTag).getUnlockAttempts());
        builder.q(columnInfo.savedPasswordsIndex, ((AccountProfile)contextTag).getSavedPasswords());
        builder.q(columnInfo.validityIndex, ((AccountProfile)contextTag).getValidity());
        builder.h(columnInfo.fingerprintIndex, ((AccountProfile)contextTag).getFingerprint());
        builder.h(columnInfo.irisIndex, ((AccountProfile)contextTag).getIris());
        builder.h(columnInfo.faceIdIndex, ((AccountProfile)contextTag).getFaceId());
        builder.A(columnInfo.lockScreenMessageIndex, ((AccountProfile)contextTag).getLockScreenMessage());


        // Unlike the create path in copyOrUpdate, the link is added to the builder before the
        // write, so the row and its link go out in the same builder call. An uncached record is
        // copied with update forced to true.
        PelleTiaRealmRecord pelleTiaPolicy = ((AccountProfile)contextTag).getPelleTia();
        if(pelleTiaPolicy == null){
            builder.w(columnInfo.pelleTiaIndex);
        }else {
            PelleTiaRealmRecord cached = (PelleTiaRealmRecord)arrayList.get(pelleTiaPolicy);
            if(cached != null){
                builder.x(columnInfo.pelleTiaIndex, (RealmModel)cached);
            }else {
                builder.x(columnInfo.pelleTiaIndex, (RealmModel)io.realm.RealmPelleTiaPolicyDataProxy.copyOrUpdate(realm, ((RealmPelleTiaPolicyDataProxy.RealmPelleTiaPolicyDataColumnInfo)realm.t.c(PelleTiaRealmRecord.class)), pelleTiaPolicy, true, arrayList, cacheElement));
            }
        }


        // F() is called last, after every column, including the link, has been added to the
        // builder.
        builder.F();
    }


    /**
     * Writes one object and returns its row key. Unlike insertOrUpdate, null fields are skipped
     * rather than written as null, a null link is left as it is, and finding an existing row with
     * the pk leads to a Table.I(pk) call. An object already in this realm returns its row key
     * without any write.
     */
    public static long insert(Realm realmInner, AccountProfile object, HashMap<RealmModel, Long> cache){

        if(object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy)object).A6().e != null && ((RealmObjectProxy)object).A6().e.e.c.equals(realmInner.e.c)){
            return ((RealmObjectProxy)object).A6().c.Y();
        }

        Table table = realmInner.t.f(AccountProfile.class);
        long nativePtr = table.c;
        RealmPasswordColumnInfo columnInfo = (RealmPasswordColumnInfo)realmInner.t.c(AccountProfile.class);
        long pkColumnKey = columnInfo.pkIndex;
        long l = -1;
        Integer pk = ((AccountProfile)object).getPk();
        if (pk != null) {
            l = Table.nativeFindFirstInt(nativePtr, pkColumnKey, ((AccountProfile)object).getPk());
        }

        // -1 means the pk lookup found no row (or was not run), so a new row is created carrying
        // the pk.
        if (l == -1) {
            l = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((AccountProfile)object).getPk());
        } else {
            // a row with this primary key already exists
            Table.I(pk);
        }
        // The key is cached before the link is inserted, so a cycle back to this object reuses the
        // row instead of inserting it again.
        cache.put(object, Long.valueOf(l));
        // Each field below is written only when it is non-null; any field left null keeps whatever
        // value the row already holds.
        Number type = ((AccountProfile)object).getAge();
        if (type != null) {
            Table.nativeSetLong(nativePtr, columnInfo.typeIndex, l, type.longValue(), false);
        }

        Number length_ = ((AccountProfile)object).getLength();
        if (length_ != null) {
            Table.nativeSetLong(nativePtr, columnInfo.lengthIndex, l, length_.longValue(), false);
        }

        Number numericChars = ((AccountProfile)object).getNumericChars();
        if (numericChars != null) {
            Table.nativeSetLong(nativePtr, columnInfo.numericCharsIndex, l, numericChars.longValue(), false);
        }

        Number smallChars = ((AccountProfile)object).getSmallChars();
        if (smallChars != null) {
            Table.nativeSetLong(nativePtr, columnInfo.smallCharsIndex, l, smallChars.longValue(), false);
        }

        Number largeChars = ((AccountProfile)object).getLargeChars();
        if (largeChars != null) {
            Table.nativeSetLong(nativePtr, columnInfo.largeCharsIndex, l, largeChars.longValue(), false);
        }

        Number specialChars = ((AccountProfile)object).getSpecialChars();
        if (specialChars != null) {
            Table.nativeSetLong(nativePtr, columnInfo.specialCharsIndex, l, specialChars.longValue(), false);
        }

        Number unlockAttempts = ((AccountProfile)object).getUnlockAttempts();
        if (unlockAttempts != null) {
            Table.nativeSetLong(nativePtr, columnInfo.unlockAttemptsIndex, l, unlockAttempts.longValue(), false);
        }

        Number savedPasswords = ((AccountProfile)object).getSavedPasswords();
        if (savedPasswords != null) {
            Table.nativeSetLong(nativePtr, columnInfo.savedPasswordsIndex, l, savedPasswords.longValue(), false);
        }

        Number validity = ((AccountProfile)object).getValidity();
        if (validity != null) {
            Table.nativeSetLong(nativePtr, columnInfo.validityIndex, l, validity.longValue(), false);
        }

        Boolean fingerPrint = ((AccountProfile)object).getFingerprint();
        if (fingerPrint != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.fingerprintIndex, l, fingerPrint, false);
        }

        Boolean iris = ((AccountProfile)object).getIris();
        if (iris != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.irisIndex, l, iris, false);
        }

        Boolean faceId = ((AccountProfile)object).getFaceId();
        if (faceId != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.faceIdIndex, l, faceId, false);
        }

        String lockScreenMessage = ((AccountProfile)object).getLockScreenMessage();
        if (lockScreenMessage != null) {
            Table.nativeSetString(nativePtr, columnInfo.lockScreenMessageIndex, l, lockScreenMessage, false);
        }

        // A linked record not yet in cache is added with RealmPelleTiaPolicyDataProxy.insert
        // rather than insertOrUpdate, so it follows the insert rules as well.
        PelleTiaRealmRecord pelleTia = ((AccountProfile)object).getPelleTia();
        if (pelleTia != null) {
          Long cachedLong = (Long)cache.get(pelleTia);
           if (cachedLong == null) {
               cachedLong = io.realm.RealmPelleTiaPolicyDataProxy.insert(realmInner, pelleTia, cache);
           }
            Table.nativeSetLink(nativePtr, columnInfo.pelleTiaIndex, l, cachedLong.longValue(), false);
        }
        return l;
    }

    /**
     * Writes one object with update rules: the row with the pk is reused or created, every column
     * is set with nulls included, and a null link is cleared. No value from an earlier write
     * survives in these columns. Returns the row key, which is also cached for the link writers.
     */
    public static long insertOrUpdate(Realm realm, AccountProfile object, HashMap<RealmModel, Long> cache){

        // An object that already lives in this realm needs no write; its own row key is returned.
        if(object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy)object).A6().e !=null && ((RealmObjectProxy)object).A6().e.e.c.equals(realm.e.c)){
                return ((RealmObjectProxy)object).A6().c.Y();
        }

        Table table = realm.t.f(AccountProfile.class);
        long nativePtr = table.c;
        RealmPasswordColumnInfo  columnInfo = (RealmPasswordColumnInfo)realm.t.c(AccountProfile.class);


        long pkColumnKey = columnInfo.pkIndex;
        long l = -1;
        Integer pk = ((AccountProfile)object).getPk();
        if(pk!=null){
            l = Table.nativeFindFirstInt(nativePtr, pkColumnKey, ((AccountProfile)object).getPk());
        }
        // A missing pk row is created here, so the column writes below always have a valid row
        // key.
        if(l == -1){
            l = OsObject.createRowWithPrimaryKey(table,pkColumnKey, ((AccountProfile)object).getPk());
        }

        cache.put(object, Long.valueOf(l));
        // The "type" column receives getAge, as in the other writers.
        Number type = ((AccountProfile)object).getAge();
        if(type != null){
            Table.nativeSetLong(nativePtr, columnInfo.typeIndex, l, type.longValue(), false);
        }else {
            Table.nativeSetNull(nativePtr, columnInfo.typeIndex, l, false);
        }


        Number length_ = ((AccountProfile)object).getLength();
        if(length_ != null){
            Table.nativeSetLong(nativePtr, columnInfo.lengthIndex, l, length_.longValue(), false);
        }else {
            Table.nativeSetNull(nativePtr, columnInfo.lengthIndex, l, false);
        }


        Number numericChars = ((AccountProfile)object).getNumericChars();
        if(numericChars != null){
            Table.nativeSetLong(nativePtr, columnInfo.numericCharsIndex, l, numericChars.longValue(), false);
        }else {
            Table.nativeSetNull(nativePtr, columnInfo.numericCharsIndex, l, false);
        }


        Number smallChars = ((AccountProfile)object).getSmallChars();
        if(smallChars != null){
            Table.nativeSetLong(nativePtr, columnInfo.smallCharsIndex, l, smallChars.longValue(), false);
        }else {
            Table.nativeSetNull(nativePtr, columnInfo.smallCharsIndex, l, false);
        }


        Number largeChars = ((AccountProfile)object).getLargeChars();
        if(largeChars != null){
            Table.nativeSetLong(nativePtr, columnInfo.largeCharsIndex, l, largeChars.longValue(), false);
        }else {
            Table.nativeSetNull(nativePtr, columnInfo.largeCharsIndex, l, false);
        }


        Number specialChars = ((AccountProfile)object).getSpecialChars();
        if(specialChars != null){
            Table.nativeSetLong(nativePtr, columnInfo.specialCharsIndex, l, specialChars.longValue(), false);
        }else {
            Table.nativeSetNull(nativePtr, columnInfo.specialCharsIndex, l, false);
        }


        Number unlockAttempts = ((AccountProfile)object).getUnlockAttempts();
        if(unlockAttempts != null){
            Table.nativeSetLong(nativePtr, columnInfo.unlockAttemptsIndex, l, unlockAttempts.longValue(), false);
        }else {
            Table.nativeSetNull(nativePtr, columnInfo.unlockAttemptsIndex, l, false);
        }


        Number savedPasswords = ((AccountProfile)object).getSavedPasswords();
        if (savedPasswords != null) {
            Table.nativeSetLong(nativePtr, columnInfo.savedPasswordsIndex, l, savedPasswords.longValue(), false);
        } else{
            Table.nativeSetNull(nativePtr, columnInfo.savedPasswordsIndex, l, false);
        }

        Number validity = ((AccountProfile)object).getValidity();
        if(validity != null){
            Table.nativeSetLong(nativePtr, columnInfo.validityIndex, l, validity.longValue(), false);
        }else {
            Table.nativeSetNull(nativePtr, columnInfo.validityIndex, l, false);
        }


        Boolean fingerprint = ((AccountProfile)object).getFingerprint();
        if(fingerprint != null){
            Table.nativeSetBoolean(nativePtr, columnInfo.fingerprintIndex, l, fingerprint, false);
        }else {
            Table.nativeSetNull(nativePtr, columnInfo.fingerprintIndex, l, false);
        }


        Boolean iris = ((AccountProfile)object).getIris();
        if(iris != null){
            Table.nativeSetBoolean(nativePtr, columnInfo.irisIndex, l, iris, false);
        }else{
            Table.nativeSetNull(nativePtr, columnInfo.irisIndex, l, false);
        }

        Boolean faceId = ((AccountProfile)object).getFaceId();
        if(faceId != null){
            Table.nativeSetBoolean(nativePtr, columnInfo.faceIdIndex, l, faceId, false);
        }else {
            Table.nativeSetNull(nativePtr, columnInfo.faceIdIndex, l, false);
        }

        String lockScreenMessage = ((AccountProfile)object).getLockScreenMessage();
        if(lockScreenMessage != null){
            Table.nativeSetString(nativePtr, columnInfo.lockScreenMessageIndex, l, lockScreenMessage, false);
        }else {
            Table.nativeSetNull(nativePtr, columnInfo.lockScreenMessageIndex, l, false);
        }

        PelleTiaRealmRecord pelleTiaPolicy = ((AccountProfile)object).getPelleTia();
        if (pelleTiaPolicy != null) {
            Long cacheLong = (Long)cache.get(pelleTiaPolicy);
            // A cached row key is used directly. Otherwise the record is inserted or updated
            // through its own proxy, and that row key is linked.
            long insertOrUpdate = (cacheLong == null)?io.realm.RealmPelleTiaPolicyDataProxy.insertOrUpdate(realm, (PelleTiaRealmRecord)pelleTiaPolicy, cache):cacheLong.longValue();
            Table.nativeSetLink(nativePtr, columnInfo.pelleTiaIndex, l, insertOrUpdate, false);
        }
        else {
                // A null link is cleared explicitly, so an earlier link on a reused row does not
                // remain.
                Table.nativeNullifyLink(nativePtr, columnInfo.pelleTiaIndex, l);
        }


        return l;
    }

    @Override
    public final ProxyState<?> A6(){
        return proxyState;
    }

    /**
     * Describes the expected "RealmPassword" table: fifteen properties, matching the 15 passed to
     * the builder. "pk" is the only one given true, true flags. The counters use INTEGER, the
     * three flags BOOLEAN, lockScreenMessage STRING, and pelleTia is an OBJECT link.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder_ = new OsObjectSchemaInfo.Builder(15, "RealmPassword");
        RealmFieldType pk = RealmFieldType.INTEGER;
        builder_.b("pk",pk,true,true);
        RealmFieldType type = RealmFieldType.INTEGER;
        // The column is named "type", while the Java accessors are getAge and setAge; they reach
        // it through typeIndex, not by name.
        builder_.b("type",type,false,false);
        RealmFieldType length = RealmFieldType.INTEGER;
        builder_.b("length", length, false ,false);
        RealmFieldType numericChars = RealmFieldType.INTEGER;
        builder_.b("numericChars",numericChars,false,false);
        RealmFieldType smallChars = RealmFieldType.INTEGER;
        builder_.b("smallChars", smallChars, false, false);
        RealmFieldType largeChars = RealmFieldType.INTEGER;
        builder_.b("largeChars", largeChars, false, false);
        RealmFieldType specialChars = RealmFieldType.INTEGER;
        builder_.b("specialChars", specialChars, false, false);
        RealmFieldType unlockAttempts = RealmFieldType.INTEGER;
        builder_.b("unlockAttempts", unlockAttempts, false, false);
        RealmFieldType savedPasswords = RealmFieldType.INTEGER;
        builder_.b("savedPasswords", savedPasswords, false, false);
        RealmFieldType validity = RealmFieldType.INTEGER;
        builder_.b("validity", validity, false, false);
        RealmFieldType fingerprint = RealmFieldType.BOOLEAN;
        builder_.b("fingerprint", fingerprint, false, false);
        RealmFieldType iris = RealmFieldType.BOOLEAN;
        builder_.b("iris", iris, false, false);
        RealmFieldType faceId = RealmFieldType.BOOLEAN;
        builder_.b("faceId", faceId, false, false);
        RealmFieldType lockScreenMessage = RealmFieldType.STRING;
        builder_.b("lockScreenMessage", lockScreenMessage, false, false);
        RealmFieldType pelleTia = RealmFieldType.OBJECT;
        // The link target name must equal the schema name used by RealmPelleTiaPolicyDataProxy.
        builder_.a("pelleTia", pelleTia, "RealmPelleTiaPolicyData");
        // The result is built once, into the static schemaInfo field.
        return builder_.d();
    }

    /**
     * This setter never writes the pk. When proxyState.b is set the call is ignored; otherwise it
     * throws what k3_2.a builds from the message. The pk is set only when a row is created, by
     * OsObjectBuilder or createRowWithPrimaryKey.
     */
    @Override
    public final void setPk(int value){
        if (!proxyState.b) {
            throw k3_2.a(proxyState.e, "Primary key field 'pk' cannot be changed after object was created.");
        }
    }

    @Override
    public final int getPk(){

        proxyState.e.h();
        // (int) keeps the low 32 bits of the stored long, so a stored 4294967297 reads back as 1;
        // every integer getter below uses the same cast.
        return (int)proxyState.c.J(columnInfo.pkIndex);
    }

    /**
     * Writes the "type" column. When proxyState.b is set, the write is skipped if proxyState.f is
     * false, and otherwise goes through the row's table by row key. When proxyState.b is not set,
     * proxyState.e.h() is called first and the row itself is written. Every other scalar setter
     * follows this scheme with its own key.
     */
    @Override
    public final void setAge(Integer value){
        if (proxyState.b) {
            if (!proxyState.f) return;
                Row row = proxyState.c;
                if (value == null) {
                    row.f().G(columnInfo.typeIndex, row.Y());
                } else {
                    // (long) unboxes and widens the value; null cannot reach this point because it
                    // took the branch above.
                    row.f().F(columnInfo.typeIndex, row.Y(), (long) value);
                }
        } else {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.typeIndex);
            } else {
                proxyState.c.k(columnInfo.typeIndex, value);
            }
        }
    }

    @Override
    public final Integer getAge(){
        proxyState.e.h();

        // A null column reads back as null rather than 0, so callers of every Integer getter here
        // must handle null.
        boolean isFieldNull = proxyState.c.l(columnInfo.typeIndex);
        if (isFieldNull) return null;
        return (int) proxyState.c.J(columnInfo.typeIndex);
    }

    /**
     * Uses the setAge scheme on lengthIndex. The copy methods write this column directly and do
     * not call this setter.
     */
    @Override
    public final void setLength(Integer value){

        if(proxyState.b){
            if(!proxyState.f){
                return;
            }

            Row row = proxyState.c;
            if(value == null){
                row.f().G(columnInfo.lengthIndex, row.Y());
            }else {
                row.f().F(columnInfo.lengthIndex, row.Y(), value);
            }

        }else{
            proxyState.e.h();

            if(value == null){
                proxyState.c.t(columnInfo.lengthIndex);
            }else{
                proxyState.c.k(columnInfo.lengthIndex, value);
            }
        }

    }

    @Override
    public final Integer getLength(){
        proxyState.e.h();
        boolean bool = proxyState.c.l(columnInfo.lengthIndex);
        if(bool){
            return null;
        }else{
            return (int)proxyState.c.J(columnInfo.lengthIndex);
        }
    }

    @Override
    public final void setNumericChars(Integer val){

        if(proxyState.b){

            if(!proxyState.f){
                return;
            }

            Row row = proxyState.c;
            if(val != null){
                row.f().F(columnInfo.numericCharsIndex, row.Y(), val);
            } else {
                row.f().G(columnInfo.numericCharsIndex, row.Y());
            }

        }else{

            proxyState.e.h();

            if(val == null){
                proxyState.c.t(columnInfo.numericCharsIndex);

            }else{
                proxyState.c.k(columnInfo.numericCharsIndex, val);

            }
        }
    }

    @Override
    public final Integer getNumericChars(){

        proxyState.e.h();
        boolean bool = proxyState.c.l(columnInfo.numericCharsIndex);
        if (bool) {
            return null;
        }else{
            return (int)proxyState.c.J(columnInfo.numericCharsIndex);
        }
    }

    @Override
    public final void setSmallChars(Integer value){

        if(proxyState.b){

            if(!proxyState.f){
                return;
            }

            Row row = proxyState.c;
            if(value == null){
                row.f().G(columnInfo.smallCharsIndex, row.Y());
            }else{
                row.f().F(columnInfo.smallCharsIndex, row.Y(), value);
            }

        }else{
            proxyState.e.h();
            if(value == null){
                proxyState.c.t(columnInfo.smallCharsIndex);

            }else {
                proxyState.c.k(columnInfo.smallCharsIndex, value);
            }
        }
    }
    @Override
    public final Integer getSmallChars(){
        proxyState.e.h();
        boolean bool = proxyState.c.l(columnInfo.smallCharsIndex);
        if(bool){
            return null;
        }else{
            return (int)proxyState.c.J(columnInfo.smallCharsIndex);
        }
    }

    @Override
    public final void setLargeChars(Integer larg){

        if(proxyState.b){
            if(!proxyState.f){
                return;
            }

            Row row = proxyState.c;
            if(larg == null){
                row.f().G(columnInfo.largeCharsIndex, row.Y());
            }else{
                row.f().F(columnInfo.largeCharsIndex, row.Y(), larg);
            }

        }else{

            proxyState.e.h();
            if(larg == null){
                proxyState.c.t(columnInfo.largeCharsIndex);

            }else{
                proxyState.c.k(columnInfo.largeCharsIndex, larg);

            }
        }
    }

    @Override
    public final Integer getLargeChars(){
        proxyState.e.h();
        boolean bool = proxyState.c.l(columnInfo.largeCharsIndex);

        if(bool){
            return null;

        }else{
            return (int)proxyState.c.J(columnInfo.largeCharsIndex);
        }

    }

    @Override
    public final void setSpecialChars(Integer value){

        if(proxyState.b){
            if(!proxyState.f){
                return;
            }

            Row row = proxyState.c;
            if(value != null){
                row.f().F(columnInfo.specialCharsIndex, row.Y(), value);
            } else {
                row.f().G(columnInfo.specialCharsIndex, row.Y());
            }
        }else{
            proxyState.e.h();
            if(value == null){
                proxyState.c.t(columnInfo.specialCharsIndex);

            }else{
                proxyState.c.k(columnInfo.specialCharsIndex, value);
            }
        }
    }

    @Override
    public final Integer getSpecialChars(){
        proxyState.e.h();
        boolean bool = proxyState.c.l(columnInfo.specialCharsIndex);
        if(bool){
            return null;
        }else{
            return (int)proxyState.c.J(columnInfo.specialCharsIndex);
        }
    }

    @Override
    public final void setUnlockAttempts(Integer obj){

        if(proxyState.b){
            if(!proxyState.f){
                return;
            }

            Row row = proxyState.c;
            if(obj == null){
                row.f().G(columnInfo.unlockAttemptsIndex, row.Y());
            }else{
                row.f().F(columnInfo.unlockAttemptsIndex, row.Y(), obj);
            }
        }else{

            proxyState.e.h();
            if(obj == null){
                proxyState.c.t(columnInfo.unlockAttemptsIndex);

            }else{
                proxyState.c.k(columnInfo.unlockAttemptsIndex, obj);

            }
        }
    }

    @Override
    public final Integer getUnlockAttempts(){
        proxyState.e.h();
        boolean bool = proxyState.c.l(columnInfo.unlockAttemptsIndex);
        if(bool){
            return null;
        }else{
            return (int)proxyState.c.J(columnInfo.unlockAttemptsIndex);
        }
    }

    @Override
    public final void setSavedPasswords(Integer value){

        if(proxyState.b){
            if(!proxyState.f){
                return;
            }

            Row row = proxyState.c;
            if(value == null){
                row.f().G(columnInfo.savedPasswordsIndex, row.Y());
            }else{
                row.f().F(columnInfo.savedPasswordsIndex, row.Y(), value);
            }

        }else{
            proxyState.e.h();
            if(value == null){
                proxyState.c.t(columnInfo.savedPasswordsIndex);

            }else{
                proxyState.c.k(columnInfo.savedPasswordsIndex, value);
            }
        }
    }

    @Override
    public final Integer getSavedPasswords(){
        proxyState.e.h();
        boolean bool = proxyState.c.l(columnInfo.savedPasswordsIndex);

        if(bool){
            return null;

        }else{
            return (int)proxyState.c.J(columnInfo.savedPasswordsIndex);
        }
    }

    @Override
    public final void setValidity(Integer value){

        if(proxyState.b){

            if(!proxyState.f){
                return;
            }

            Row row = proxyState.c;
            if(value == null){
                row.f().G(columnInfo.validityIndex, row.Y());
            }else {
                row.f().F(columnInfo.validityIndex, row.Y(), value);
            }
        }else{

            proxyState.e.h();
            if(value == null){
                proxyState.c.t(columnInfo.validityIndex);
            }else{
                proxyState.c.k(columnInfo.validityIndex, value);
            }
        }
    }

    @Override
    public final Integer getValidity(){

        proxyState.e.h();
        boolean bool = proxyState.c.l(columnInfo.validityIndex);

        if(bool){
            return null;
        }else {
            return (int)proxyState.c.J(columnInfo.validityIndex);
        }
    }

    @Override
    public final void setFingerprint(Boolean save){

        if(proxyState.b){

            if(!proxyState.f){
                return;
            }

            Row row = proxyState.c;
            if(save == null){
                row.f().G(columnInfo.fingerprintIndex, row.Y());
            }else{
                row.f().B(columnInfo.fingerprintIndex, row.Y(), save);
            }

        }else{
            proxyState.e.h();
            if(save == null){
                proxyState.c.t(columnInfo.fingerprintIndex);
            }else{
                proxyState.c.F(columnInfo.fingerprintIndex, save);
            }
        }
    }

    @Override
    public final Boolean getFingerprint(){

        proxyState.e.h();
        boolean bool = proxyState.c.l(columnInfo.fingerprintIndex);

        if(bool){
            return null;
        }else {
            return proxyState.c.I(columnInfo.fingerprintIndex);
        }
    }

    @Override
    public final void setIris(Boolean iris){

        if (proxyState.b) {
            if(!proxyState.f){
                return;
            }

            Row row = proxyState.c;
            if (iris == null) {
                row.f().G(columnInfo.irisIndex, row.Y());
            } else {
                row.f().B(columnInfo.irisIndex, row.Y(), (boolean)iris);
            }

        } else {
            proxyState.e.h();
            if(iris == null) {
                proxyState.c.t(columnInfo.irisIndex);

            } else {
                proxyState.c.F(columnInfo.irisIndex, (boolean)iris);
            }

        }
    }

    @Override
    public final Boolean getIris() {
        proxyState.e.h();
        boolean it  = proxyState.c.l(columnInfo.irisIndex);
        return !it ? proxyState.c.I(columnInfo.irisIndex) : null;
    }

    @Override
    public final void setFaceId(Boolean faceId){

        if (proxyState.b) {
            if(!proxyState.f){
                return;
            }

            Row row = proxyState.c;
            if (faceId == null) {
                row.f().G(columnInfo.faceIdIndex, row.Y());
            } else {
                row.f().B(columnInfo.faceIdIndex, row.Y(), (boolean)faceId);
            }

        } else {
            proxyState.e.h();
            if(faceId == null) {
                proxyState.c.t(columnInfo.faceIdIndex);

            } else {
                proxyState.c.F(columnInfo.faceIdIndex, (boolean)faceId);
            }

        }
    }

    @Override
    public final Boolean getFaceId() {
        proxyState.e.h();
        boolean it = proxyState.c.l(columnInfo.faceIdIndex);
        return !it ? proxyState.c.I(columnInfo.faceIdIndex) : null;
    }

    @Override
    public final void setLockScreenMessage(String value){

        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                row.f().G(columnInfo.lockScreenMessageIndex, row.Y());
            } else {
                row.f().H(columnInfo.lockScreenMessageIndex, row.Y(), value);
            }

        } else {
            proxyState.e.h();
            if (value == null) {
                proxyState.c.t(columnInfo.lockScreenMessageIndex);
            } else {
                proxyState.c.d(columnInfo.lockScreenMessageIndex, value);
            }
        }
    }

    @Override
    public final String getLockScreenMessage() {

        proxyState.e.h();
        String it = proxyState.c.T(columnInfo.lockScreenMessageIndex);

            return it;

    }

    @Override
    public final void setPelleTia(PelleTiaRealmRecord pelleTia) {

        BaseRealm realmRef = proxyState.e;
        // The realm is cast to Realm up front because copying an unmanaged record uses Realm's E
        // method; any other BaseRealm subclass here would throw ClassCastException.
        Realm realm = (Realm) realmRef;

        if(proxyState.b){

            // As in the scalar setters, nothing is written when proxyState.f is false.
            if(!proxyState.f) return;
            // The link is not written when "pelleTia" is in proxyState.g. That list comes from the
            // context read in ya(), and copyOrUpdate always passes an empty list.
            if(proxyState.g.contains("pelleTia")){
                return;
            }

            // unmanaged objects are copied into the Realm first
            if(pelleTia != null && !(pelleTia instanceof RealmObjectProxy)){
                pelleTia = (PelleTiaRealmRecord) realm.E(pelleTia);
            }

            Row row = proxyState.c;
           if(pelleTia == null){
               // A null argument clears the link column with row.O.
               row.O(columnInfo.pelleTiaIndex);
           }else{
               // proxyState.a(pelleTia) runs before the row key of the record is read and linked,
               // in both branches.
               proxyState.a(pelleTia);
               // The record's row key is stored in this row's link column through the table,
               // addressed by this row's key.
               row.f().E(columnInfo.pelleTiaIndex, row.Y(), ((RealmObjectProxy)pelleTia).A6().c.Y());
           }
        }else{
            // This branch calls proxyState.e.h() first and writes through the row itself, with O
            // to clear the link and j to set it.
            proxyState.e.h();
            if(pelleTia == null){
                proxyState.c.O(columnInfo.pelleTiaIndex);
            } else {
                proxyState.a(pelleTia);
                proxyState.c.j(columnInfo.pelleTiaIndex, ((RealmObjectProxy)pelleTia).A6().c.Y());
            }

        }
    }

    @Override
    public final PelleTiaRealmRecord getPelleTia() {

        proxyState.e.h();
        boolean bool = proxyState.c.S(columnInfo.pelleTiaIndex);
        PelleTiaRealmRecord pelleTiaPolicyData = (!bool) ? (PelleTiaRealmRecord)proxyState.e.n(PelleTiaRealmRecord.class, proxyState.c.y(columnInfo.pelleTiaIndex), Collections.emptyList()) : null;

        return pelleTiaPolicyData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RealmPasswordProxy.class != o.getClass()) {
            return false;
        }
        RealmPasswordProxy other = (RealmPasswordProxy) o;
        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = other.proxyState.e;
        String path = realm.e.c;
        String otherPath = otherRealm.e.c;
        // Null-safe path comparison: two null paths match, but a null path and a non-null one do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        // Objects from the same realm path that are read at different versions compare unequal.
        if (!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.f().p();
        String otherTableName = other.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Row keys are compared last, once the realm, version and table are known to match.
        return proxyState.c.Y() == other.proxyState.c.Y();
    }

    @Override
    public final int hashCode() {
        String namePackage = ((String)proxyState.e.e.c);
        String nameType = ((Row)proxyState.c).f().p();
        long objectKey = ((Row)proxyState.c).Y();
        // Start value 527 is 17 * 31. With a null path and a null table name, i becomes 527, then
        // 16337, and a row key of 5 gives 31 * 16337 + 5 = 506452.
        int i = (527 + ((namePackage != null) ? namePackage.hashCode() : 0));
        i = (31 * i + ((nameType != null) ? nameType.hashCode() : 0));
        // The key is folded by XOR of its high and low halves. For example, 4294967297 gives 1 ^
        // 4294967297 = 4294967296, which the int cast turns into 0.
        i = (31 * i + ((int)(objectKey >>> 32L ^ objectKey)));
        return i;
    }

    @Override
    public final String toString() {
        if (!RealmObject.Zd(this)) {
            return "Invalid object";
        }
        return androidx.activity.i_2.a(new StringBuilder("RealmPassword = proxy[{pk:").append(getPk()).append("},{type:")
                .append(getAge() != null ? (Object) getAge() : "null").append("},{length:")
                .append(getLength() != null ? (Object) getLength() : "null").append("},{numericChars:")
                .append(getNumericChars() != null ? (Object) getNumericChars() : "null").append("},{smallChars:")
                .append(getSmallChars() != null ? (Object) getSmallChars() : "null").append("},{largeChars:")
                .append(getLargeChars() != null ? (Object) getLargeChars() : "null").append("},{specialChars:")
                .append(getSpecialChars() != null ? (Object) getSpecialChars() : "null").append("},{unlockAttempts:")
                .append(getUnlockAttempts() != null ? (Object) getUnlockAttempts() : "null").append("},{savedPasswords:")
                .append(getSavedPasswords() != null ? (Object) getSavedPasswords() : "null").append("},{validity:")
                .append(getValidity() != null ? (Object) getValidity() : "null").append("},{fingerprint:")
                .append(getFingerprint() != null ? (Object) getFingerprint() : "null").append("},{iris:")
                .append(getIris() != null ? (Object) getIris() : "null").append("},{faceId:")
                .append(getFaceId() != null ? (Object) getFaceId() : "null").append("},{lockScreenMessage:")
                .append(getLockScreenMessage() != null ? getLockScreenMessage() : "null").append("},{lostMode:"),
                getPelleTia() != null ? "RealmPelleTiaPolicyData" : "null", "}]");
    }

    /**
     * Set by ya() from the context's column info and read by every accessor; an accessor called
     * while it is still null throws NullPointerException.
     */
    public RealmPasswordProxy.RealmPasswordColumnInfo columnInfo;
    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * This field has no initializer, so a value assigned by ya() during superclass construction
     * survives into the constructor body. Adding one, such as = null, would run after super() and
     * reset it, and the constructor's proxyState.c() call would then throw.
     */
    public ProxyState<AccountProfile>  proxyState;

    @Override
    public final void ya() {

        // A second call keeps the first binding, so a proxy is never moved to another row.
        if (proxyState != null) {

            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // The cast requires the context to hold a RealmPasswordColumnInfo; a context set up for
        // another table would throw ClassCastException here.
        columnInfo = (RealmPasswordColumnInfo) context.c;
        proxyState = new ProxyState<AccountProfile>(this);

        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }
}
