/*
 * Proxy for Whitelists whose rows hold three link-list columns, operatorWhitelist,
 * countryCodesWhitelist and phonesWhitelist, in the RealmConnectivityRulesData schema built by the
 * static block. createColumnInfo resolves the column keys, and ya() copies the thread-local
 * BaseRealm.s context into proxyState and columnInfo. ya() must run before any accessor, hashCode
 * or equals, because all of them dereference proxyState. The static methods move whole object
 * graphs into or out of a realm. They hand each list element to p7_2, l7_2 or x7_2 and share one
 * HashMap cache across the recursion, so an element seen twice is handled once.
 */
package io.realm;

import app.connectivity.model.CountryCodes;
import app.connectivity.model.OperatorEntry;
import app.connectivity.model.PhoneNumber;
import app.connectivity.model.Whitelists;
import com.google.android.gms.internal.auth.d1_2;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("all")
public final class r7_2 extends Whitelists implements RealmObjectProxy {

    /**
     * Built once in the static block and shared by every instance; it lists the three link
     * properties in the order operator, country codes, phones.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Assigned only in ya() from context.c; it supplies the column keys that the list getters and
     * setters pass to K.
     */
    public r7_2.a_2 columnInfo;
    /**
     * Null until ya() assigns it, and every accessor dereferences it without a check.
     */
    public ProxyState<Whitelists> proxyState;
    /**
     * Filled on the first getOperatorWhitelist call and returned on every later call; the two
     * fields below follow the same pattern for their columns.
     */
    public RealmList<OperatorEntry> operatorWhitelist;
    public RealmList<CountryCodes> countryCodesWhitelist;
    public RealmList<PhoneNumber> phonesWhitelist;

    /**
     * Holds one column key per list property; createColumnInfo fills the keys and b copies them.
     */
    public static final class a_2 extends ColumnInfo
    {
        public long operatorWhitelistColKey;

        public long countryCodesWhitelistColKey;

        public long phonesWhitelistColKey;

        /**
         * createColumnInfo passes a count of 3 (one per list column) and true.
         */
        public a_2(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }

        @Override
        public final void b(ColumnInfo source, ColumnInfo destination) {
            a_2 from = (a_2)source;
            a_2 to = (a_2)destination;
            to.operatorWhitelistColKey = from.operatorWhitelistColKey;
            to.countryCodesWhitelistColKey = from.countryCodesWhitelistColKey;
            to.phonesWhitelistColKey = from.phonesWhitelistColKey;
        }
    }

    @Override
    public final RealmList<OperatorEntry> getOperatorWhitelist() {
        // h() runs on the realm held in proxyState before any list is built or returned, including
        // the cached one.
        this.proxyState.e.h();
        RealmList list = this.operatorWhitelist;
        // The wrapper is created once; later calls return the same RealmList without calling K
        // again.
        if(list != null) {
            return list;
        } else {
            OsList osList = this.proxyState.c.K(this.columnInfo.operatorWhitelistColKey);
            this.operatorWhitelist = new RealmList(this.proxyState.e, osList, OperatorEntry.class);
            return this.operatorWhitelist;
        }
    }

    /**
     * When proxyState.b is set, the call first passes a guard and a conversion step, then writes
     * each element's Y() key into the column's OsList. The write is in place when the counts match
     * and a full rebuild otherwise. The getter's cached operatorWhitelist wrapper is not replaced
     * here.
     */
    @Override
    public final void setOperatorWhitelist(RealmList<OperatorEntry> value) {
        ProxyState state = this.proxyState;
        int size = 0;
        // When b is false this block is skipped, so every element must already be a
        // RealmObjectProxy or the casts in the write loops throw ClassCastException.
        if(state.b) {
            // With f false, or with the property name present in g, the setter returns before
            // touching the list, and the call has no effect.
            if(!state.f) {
                return;
            }

            if(this.proxyState.g.contains("operatorWhitelist")) {
                return;
            }

            // A list for which B() is false is rebuilt: each non-proxy element is replaced by
            // realm.D(element), while null elements and proxies are kept in place, so order and
            // length are preserved.
            if(value != null && !value.B()) {
                Realm realm = (Realm)this.proxyState.e;
                RealmList managedList = new RealmList();
                Iterator iterator = value.iterator();
                OperatorEntry entry = null;
                while(iterator.hasNext()) {
                    entry = (OperatorEntry)iterator.next();
                    if(entry != null && !(entry instanceof RealmObjectProxy)) {
                        entry = (OperatorEntry) realm.D(entry);
                        managedList.add(entry);
                    } else {
                        managedList.add(entry);
                    }
                }
                value = managedList;
            }
        }

        // The write step runs whether or not the conversion above ran; h() is called before the
        // OsList is read.
        this.proxyState.e.h();
        OsList osList = this.proxyState.c.K(this.columnInfo.operatorWhitelistColKey);
        RealmModel element;
        long index;
        // Example: 3 incoming elements and X() reporting 3 give U at indexes 0, 1 and 2. With 2
        // elements against 3, the else branch calls J and then l twice.
        if(value != null && value.size() == osList.X()) {
            size = value.size();

            for(index = 0; index < size; ++index) {
                element = (RealmModel)value.get((int)index);
                // Each element goes through proxyState.a before its Y() key is written; a null
                // element fails at the cast or at A6().
                this.proxyState.a(element);
                osList.U(index, ((RealmObjectProxy)value.get((int)index)).A6().c.Y());
            }
        } else {
            // J runs before the null check, so a null value still reaches J and then the method
            // returns with no l calls.
            osList.J();
            if(value == null) {
                return;
            }

            size = value.size();

            for(index = 0; index < size; ++index) {
                element = (RealmModel)value.get((int)index);
                this.proxyState.a(element);
                osList.l(((RealmObjectProxy)value.get((int)index)).A6().c.Y());
            }
        }
    }

    @Override
    public final RealmList<CountryCodes> getCountryCodesWhitelist() {
        // Same lazy pattern as the operator getter, built on countryCodesWhitelistColKey and
        // cached in countryCodesWhitelist.
        this.proxyState.e.h();
        RealmList list = this.countryCodesWhitelist;
        if(list != null) {
            return list;
        } else {
            OsList osList = this.proxyState.c.K(this.columnInfo.countryCodesWhitelistColKey);
            this.countryCodesWhitelist = new RealmList(this.proxyState.e, osList, CountryCodes.class);
            return this.countryCodesWhitelist;
        }
    }

    @Override
    public final void setCountryCodesWhitelist(RealmList<CountryCodes> value) {
        ProxyState state = this.proxyState;
        int size = 0;
        if(state.b) {
            if(!state.f) {
                return;
            }

            if(this.proxyState.g.contains("countryCodesWhitelist")) {
                return;
            }

            // Non-proxy CountryCodes elements are passed through realm.D; nulls and proxies are
            // copied into the new list unchanged.
            if(value != null && !value.B()) {
                Realm realm = (Realm)this.proxyState.e;
                RealmList managedList = new RealmList();
                Iterator iterator = value.iterator();

                while(iterator.hasNext()) {
                    CountryCodes entry = (CountryCodes)iterator.next();
                    if(entry != null && !(entry instanceof RealmObjectProxy)) {
                        entry = (CountryCodes) realm.D(entry);
                        managedList.add(entry);
                    } else {
                        managedList.add(entry);
                    }
                }

                value = managedList;
            }
        }

        this.proxyState.e.h();
        OsList osList = this.proxyState.c.K(this.columnInfo.countryCodesWhitelistColKey);
        RealmModel element;
        long index;
        // Equal counts lead to in-place U writes by index; any other count, or a null value, leads
        // to J followed by l for each element.
        if(value != null && value.size() == osList.X()) {
            size = value.size();

            for(index = 0; index < size; ++index) {
                element = (RealmModel)value.get((int)index);
                this.proxyState.a(element);
                osList.U(index, ((RealmObjectProxy)value.get((int)index)).A6().c.Y());
            }
        } else {
            osList.J();
            if(value == null) {
                return;
            }

            size = value.size();

            for(index = 0; index < size; ++index) {
                element = (RealmModel)value.get((int)index);
                this.proxyState.a(element);
                osList.l(((RealmObjectProxy)value.get((int)index)).A6().c.Y());
            }
        }
    }

    @Override
    public final RealmList<PhoneNumber> getPhonesWhitelist() {
        // Same lazy pattern, on phonesWhitelistColKey, cached in phonesWhitelist.
        this.proxyState.e.h();
        RealmList list = this.phonesWhitelist;
        if(list != null) {
            return list;
        } else {
            OsList osList = this.proxyState.c.K(this.columnInfo.phonesWhitelistColKey);
            this.phonesWhitelist = new RealmList(this.proxyState.e, osList, PhoneNumber.class);
            return this.phonesWhitelist;
        }
    }

    @Override
    public final void setPhonesWhitelist(RealmList<PhoneNumber> value) {
        ProxyState state = this.proxyState;
        int size = 0;
        if(state.b) {
            if(!state.f) {
                return;
            }

            if(this.proxyState.g.contains("phonesWhitelist")) {
                return;
            }

            if(value != null && !value.B()) {
                Realm realm = (Realm)this.proxyState.e;
                RealmList managedList = new RealmList();
                Iterator iterator = value.iterator();
                PhoneNumber entry = null;

                while(iterator.hasNext()) {
                    entry = (PhoneNumber)iterator.next();
                    if(entry != null && !(entry instanceof RealmObjectProxy)) {
                        entry = (PhoneNumber) realm.D(entry);
                        managedList.add(entry);
                    } else {
                        managedList.add(entry);
                    }
                }

                value = managedList;
            }
        }

        this.proxyState.e.h();
        OsList osList = this.proxyState.c.K(this.columnInfo.phonesWhitelistColKey);
        RealmModel element;
        long index;
        // Example: a two-phone value against an OsList whose X() reports 2 writes U(0, key) and
        // U(1, key); against 4, J runs first and two l calls follow.
        if(value != null && value.size() == osList.X()) {
            size = value.size();

            for(index = 0; index < size; ++index) {
                element = (RealmModel)value.get((int)index);
                this.proxyState.a(element);
                osList.U(index, ((RealmObjectProxy)value.get((int)index)).A6().c.Y());
            }
        } else {
            osList.J();
            if(value == null) {
                return;
            }

            size = value.size();

            for(index = 0; index < size; ++index) {
                element = (RealmModel)value.get((int)index);
                this.proxyState.a(element);
                osList.l(((RealmObjectProxy)value.get((int)index)).A6().c.Y());
            }
        }
    }

    public r7_2() {
        this.proxyState.c();
    }

    @Override
    public final void ya() {
        if(this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.s.get();
            this.columnInfo = (r7_2.a_2)context.c;
            this.proxyState = new ProxyState(this);
            this.proxyState.e = context.a;
            this.proxyState.c = context.b;
            this.proxyState.f = context.d;
            this.proxyState.g = context.e;
        }
    }

    @Override
    public final ProxyState<?> A6() {
        return this.proxyState;
    }

    /**
     * Returns an object from this realm for the given Whitelists. A proxy for which Xd is false
     * and whose realm has the same e.c string is returned as is, and one from a realm with a
     * different d throws IllegalArgumentException. An object already in cache returns its earlier
     * copy. Anything else gets a new row and a new r7_2 whose three lists are cleared and
     * refilled, with child copies made through p7_2, l7_2 and x7_2. Only p7_2 receives the update
     * flag.
     */
    public static Whitelists copyOrUpdate(Realm realm, Whitelists object, boolean update, HashMap cache, Set flags) {
        if(object instanceof RealmObjectProxy && !RealmObject.Xd(object)) {
            RealmObjectProxy managedProxy = (RealmObjectProxy)object;
            if(managedProxy.A6().e != null) {
                BaseRealm otherRealm = managedProxy.A6().e;
                // The d fields are compared before the e.c strings, so an object from a realm with
                // a different d fails even when the strings match.
                if(otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if(otherRealm.e.c.equals(realm.e.c)) {
                    return object;
                }
            }
        }

        ThreadLocal objectContextHolder = BaseRealm.s;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)objectContextHolder.get();
        // A hit returns the proxy already made for this object earlier in the same copy pass,
        // which stops a graph that links back to this object from creating a second row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy)cache.get(object);
        if(cachedProxy != null) {
            return (Whitelists)cachedProxy;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy)cache.get(object);
        Whitelists result;
        if(cachedCopy != null) {
            result = (Whitelists)cachedCopy;
        } else {
            Table table = realm.t.f(Whitelists.class);
            // The row is built with the given flags and no property values; the lists are filled
            // afterwards through the proxy's getters.
            UncheckedRow row = new OsObjectBuilder(table, flags).D();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)objectContextHolder.get();
            RealmSchema schema = realm.t;
            // The context receives this realm, the new row and the Whitelists column info before
            // new r7_2() runs, and ya() takes its values from this context; context.a() is called
            // right after construction.
            context.b(realm, row, schema.c(Whitelists.class), false, Collections.emptyList());
            r7_2 proxy = new r7_2();
            context.a();
            // The proxy is cached before any child is copied, so a child copy that reaches this
            // object again finds the proxy instead of recursing.
            cache.put(object, proxy);

            RealmList operators = object.getOperatorWhitelist();
            int phoneIndex = 0;
            // A null source list leaves the proxy's list as created; a non-null one is cleared
            // first, so the proxy ends with exactly the source's elements in order.
            if(operators != null) {
                RealmList<OperatorEntry> proxyOperators = proxy.getOperatorWhitelist();
                proxyOperators.clear();
                for(int index = 0; index < operators.size(); index++) {
                    OperatorEntry operator = (OperatorEntry)operators.get(index);
                    // Children copied earlier in this pass come from cache, so an entry that
                    // appears twice in the list adds the same copy twice.
                    OperatorEntry cachedOperator = (OperatorEntry)cache.get(operator);
                    if(cachedOperator != null) {
                        proxyOperators.add(cachedOperator);
                    } else {
                        proxyOperators.add(p7_2.copyOrUpdate(realm, (p7_2.a_2)schema.c(OperatorEntry.class), operator, update, cache, flags));
                    }
                }
            }

            RealmList countryCodes = object.getCountryCodesWhitelist();
            if(countryCodes != null) {
                RealmList<CountryCodes> proxyCountryCodes = proxy.getCountryCodesWhitelist();
                proxyCountryCodes.clear();
                for(int index = 0; index < countryCodes.size(); index++) {
                    CountryCodes countryCode = (CountryCodes)countryCodes.get(index);
                    CountryCodes cachedCountryCode = (CountryCodes)cache.get(countryCode);
                    if(cachedCountryCode != null) {
                        proxyCountryCodes.add(cachedCountryCode);
                    } else {
                        // Unlike the operator branch, the l7_2 and x7_2 calls take no update flag.
                        proxyCountryCodes.add(l7_2.copyOrUpdate(realm, (l7_2.a_2)schema.c(CountryCodes.class), countryCode, cache, flags));
                    }
                }
            }

            RealmList phones = object.getPhonesWhitelist();
            if(phones != null) {
                RealmList<PhoneNumber> proxyPhones = proxy.getPhonesWhitelist();
                proxyPhones.clear();
                for(; phoneIndex < phones.size(); phoneIndex++) {
                    PhoneNumber phone = (PhoneNumber)phones.get(phoneIndex);
                    PhoneNumber cachedPhone = (PhoneNumber)cache.get(phone);
                    if(cachedPhone != null) {
                        proxyPhones.add(cachedPhone);
                    } else {
                        proxyPhones.add(x7_2.copyOrUpdate(realm, (x7_2.a_2)schema.c(PhoneNumber.class), phone, cache, flags));
                    }
                }
            }

            result = proxy;
        }

        return result;
    }

    /**
     * Looks up the RealmConnectivityRulesData object schema and resolves each column by property
     * name through a, passing the same name for both arguments. The three names match the static
     * block.
     */
    public static r7_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        r7_2.a_2 columnInfo = new r7_2.a_2(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmConnectivityRulesData");
        columnInfo.operatorWhitelistColKey = columnInfo.a("operatorWhitelist", "operatorWhitelist", objectSchemaInfo);
        columnInfo.countryCodesWhitelistColKey = columnInfo.a("countryCodesWhitelist", "countryCodesWhitelist", objectSchemaInfo);
        columnInfo.phonesWhitelistColKey = columnInfo.a("phonesWhitelist", "phonesWhitelist", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Builds an unmanaged Whitelists copy whose lists hold children copied at depth currentDepth +
     * 1. The cache maps each source to a CacheData pair of depth and copy. A copy cached at the
     * same or a shallower depth is returned unchanged. When the same source is reached at a
     * shallower depth, its existing copy is refilled and the stored depth is lowered.
     */
    public static Whitelists createDetachedCopy(Whitelists object, int currentDepth, HashMap cache) {
        Whitelists result;
        // Every int is at most 2147483647, so only a null object returns null here.
        if(currentDepth <= 2147483647 && object != null) {
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData)cache.get(object);
            if(cached == null) {
                result = new Whitelists();
                cache.put(object, new RealmObjectProxy.CacheData(currentDepth, result));
            } else {
                // Example: a source first copied at depth 3 and met again at depth 1 has cached.a
                // = 3. Since 1 < 3, its copy is refilled from depth 1 and cached.a becomes 1;
                // meeting it again at depth 4 returns the copy at once.
                if(currentDepth >= cached.a) {
                    return (Whitelists)cached.b;
                }

                result = (Whitelists)cached.b;
                cached.a = currentDepth;
            }
        } else {
            return null;
        }

        // object must be a RealmObjectProxy, or this cast throws ClassCastException.
        Realm realm = (Realm)((RealmObjectProxy)object).A6().e;
        // At depth 2147483647 each list is set to null instead of copied, which also keeps
        // currentDepth + 1 from overflowing.
        if(currentDepth == 2147483647) {
            result.setOperatorWhitelist(null);
        } else {
            RealmList sourceList = object.getOperatorWhitelist();
            RealmList detachedList = new RealmList();
            // The new list is handed to the setter before it is filled, so the copy holds the same
            // list object that the loop then populates.
            result.setOperatorWhitelist(detachedList);
            int nextDepth = currentDepth + 1;
            int size = sourceList.size();

            for(int index = 0; index < size; ++index) {
                // Child copies share the same cache, so a child reached through two lists resolves
                // to one copy.
                detachedList.add(p7_2.createDetachedCopy((OperatorEntry)sourceList.get(index), nextDepth, cache));
            }
        }

        if(currentDepth == 2147483647) {
            result.setCountryCodesWhitelist(null);
        } else {
            RealmList sourceList = object.getCountryCodesWhitelist();
            RealmList detachedList = new RealmList();
            result.setCountryCodesWhitelist(detachedList);
            int nextDepth = currentDepth + 1;
            int size = sourceList.size();

            for(int index = 0; index < size; ++index) {
                detachedList.add(l7_2.createDetachedCopy((CountryCodes)sourceList.get(index), nextDepth, cache));
            }
        }

        if(currentDepth == 2147483647) {
            result.setPhonesWhitelist(null);
        } else {
            RealmList sourceList = object.getPhonesWhitelist();
            RealmList detachedList = new RealmList();
            result.setPhonesWhitelist(detachedList);
            int nextDepth = currentDepth + 1;
            int size = sourceList.size();

            for(int index = 0; index < size; ++index) {
                detachedList.add(x7_2.createDetachedCopy((PhoneNumber)sourceList.get(index), nextDepth, cache));
            }
        }

        return result;
    }

    /**
     * Writes the object as a new row and returns its row key. A proxy for which Xd is false and
     * whose realm has the same e.c string returns its existing Y() key without writing. Each
     * non-null list gets an OsList on row table.r(rowKey), and each child key is taken from cache
     * or produced by inserting the child through p7_2, l7_2 or x7_2.
     */
    public static long insert(Realm realm, Whitelists object, HashMap cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy)object).A6().e != null && ((RealmObjectProxy)object).A6().e.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy)object).A6().c.Y();
        } else {
            Table table = realm.t.f(Whitelists.class);
            // getClass() throws NullPointerException if f returned no table, before any row is
            // created.
            table.getClass();
            r7_2.a_2 columnInfo = (r7_2.a_2) realm.t.c(Whitelists.class);
            long rowKey = OsObject.createRow(table);
            // The key is cached before the children are inserted, so a child that leads back to
            // this object finds the Long key instead of inserting it again.
            cache.put(object, Long.valueOf(rowKey));
            RealmList operators = object.getOperatorWhitelist();
            // A null list adds nothing to the column; the row is new, so no clearing step is
            // needed.
            if(operators != null) {
                OsList operatorList = new OsList(table.r(rowKey), columnInfo.operatorWhitelistColKey);
                Iterator operatorIterator = operators.iterator();

                while(operatorIterator.hasNext()) {
                    OperatorEntry operator = (OperatorEntry)operatorIterator.next();
                    Long operatorKey = (Long)cache.get(operator);
                    if(operatorKey == null) {
                        operatorKey = Long.valueOf(p7_2.insert(realm, operator, cache));
                    }

                    operatorList.l(operatorKey.longValue());
                }
            }

            RealmList countryCodes = object.getCountryCodesWhitelist();
            if(countryCodes != null) {
                OsList countryCodeList = new OsList(table.r(rowKey), columnInfo.countryCodesWhitelistColKey);
                Iterator countryCodeIterator = countryCodes.iterator();

                while(countryCodeIterator.hasNext()) {
                    CountryCodes countryCode = (CountryCodes)countryCodeIterator.next();
                    Long countryCodeKey = (Long)cache.get(countryCode);
                    if(countryCodeKey == null) {
                        countryCodeKey = Long.valueOf(l7_2.insert(realm, countryCode, cache));
                    }

                    countryCodeList.l(countryCodeKey.longValue());
                }
            }

            RealmList phones = object.getPhonesWhitelist();
            if(phones != null) {
                OsList phoneList = new OsList(table.r(rowKey), columnInfo.phonesWhitelistColKey);
                Iterator phoneIterator = phones.iterator();

                while(phoneIterator.hasNext()) {
                    PhoneNumber phone = (PhoneNumber)phoneIterator.next();
                    Long phoneKey = (Long)cache.get(phone);
                    if(phoneKey == null) {
                        phoneKey = Long.valueOf(x7_2.insert(realm, phone, cache));
                    }

                    phoneList.l(phoneKey.longValue());
                }
            }

            return rowKey;
        }
    }

    /**
     * Follows insert but uses insertOrUpdate for the children and handles each list by count. When
     * the source size equals X(), the loop moves index only by what d1_2.b returns for the key,
     * list and index. When the sizes differ, J runs and each key is passed to l. A null list still
     * reaches J and then adds nothing.
     */
    public static long insertOrUpdate(Realm realm, Whitelists object, HashMap cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy)object).A6().e != null && ((RealmObjectProxy)object).A6().e.e.c.equals(realm.e.c)) {
            return ((RealmObjectProxy)object).A6().c.Y();
        } else {
            Table table = realm.t.f(Whitelists.class);
            table.getClass();
            r7_2.a_2 columnInfo = (r7_2.a_2) realm.t.c(Whitelists.class);
            long rowKey = OsObject.createRow(table);
            // Caching the new key before the lists are handled lets a child that links back to
            // this object reuse the key.
            cache.put(object, Long.valueOf(rowKey));
            OsList operatorList = new OsList(table.r(rowKey), columnInfo.operatorWhitelistColKey);
            RealmList operators = object.getOperatorWhitelist();
            Iterator iterator;
            OperatorEntry operator;
            Long key;
            if(operators != null && operators.size() == operatorList.X()) {
                int index = 0;

                for(int size = operators.size(); index < size; ) {
                    operator = (OperatorEntry)operators.get(index);
                    key = (Long)cache.get(operator);
                    if(key == null) {
                        key = Long.valueOf(p7_2.insertOrUpdate(realm, operator, cache));
                    }

                    // index advances only through the value d1_2.b returns; nothing else in the
                    // loop changes it.
                    index = d1_2.b(key, operatorList, index, index, 1);
                }
            } else {
                // J runs for a null list as well, before the null check.
                operatorList.J();
                if(operators != null) {
                    iterator = operators.iterator();

                    while(iterator.hasNext()) {
                        operator = (OperatorEntry)iterator.next();
                        key = (Long)cache.get(operator);
                        if(key == null) {
                            key = Long.valueOf(p7_2.insertOrUpdate(realm, operator, cache));
                        }

                        operatorList.l(key.longValue());
                    }
                }
            }

            OsList countryCodeList = new OsList(table.r(rowKey), columnInfo.countryCodesWhitelistColKey);
            RealmList countryCodes = object.getCountryCodesWhitelist();
            if(countryCodes != null && countryCodes.size() == countryCodeList.X()) {
                int index = 0;

                for(int size = countryCodes.size(); index < size; ) {
                    CountryCodes countryCode = (CountryCodes)countryCodes.get(index);
                    Long countryCodeKey = (Long)cache.get(countryCode);
                    if(countryCodeKey == null) {
                        countryCodeKey = Long.valueOf(l7_2.insertOrUpdate(realm, countryCode, cache));
                    }

                    index = d1_2.b(countryCodeKey, countryCodeList, index, index, 1);
                }
            } else {
                countryCodeList.J();
                if(countryCodes != null) {
                    iterator = countryCodes.iterator();

                    while(iterator.hasNext()) {
                        CountryCodes countryCode = (CountryCodes)iterator.next();
                        key = (Long)cache.get(countryCode);
                        if(key == null) {
                            key = Long.valueOf(l7_2.insertOrUpdate(realm, countryCode, cache));
                        }

                        countryCodeList.l(key.longValue());
                    }
                }
            }

            OsList phoneList = new OsList(table.r(rowKey), columnInfo.phonesWhitelistColKey);
            RealmList phones = object.getPhonesWhitelist();
            if(phones != null && phones.size() == phoneList.X()) {
                int index = 0;

                for(int size = phones.size(); index < size; ) {
                    PhoneNumber phone = (PhoneNumber)phones.get(index);
                    Long phoneKey = (Long)cache.get(phone);
                    if(phoneKey == null) {
                        phoneKey = Long.valueOf(x7_2.insertOrUpdate(realm, phone, cache));
                    }

                    index = d1_2.b(phoneKey, phoneList, index, index, 1);
                }
            } else {
                phoneList.J();
                if(phones != null) {
                    iterator = phones.iterator();

                    while(iterator.hasNext()) {
                        PhoneNumber phone = (PhoneNumber)iterator.next();
                        key = (Long)cache.get(phone);
                        if(key == null) {
                            key = Long.valueOf(x7_2.insertOrUpdate(realm, phone, cache));
                        }

                        phoneList.l(key.longValue());
                    }
                }
            }

            return rowKey;
        }
    }

    /**
     * Resolves the table and column info once, then handles each object from the iterator. An
     * object already present as a cache key is skipped, so a duplicate in the input is written
     * once. A proxy for which Xd is false and whose realm has the same e.c string only has its
     * existing Y() key recorded. Every other object gets a new row, and its three lists are
     * handled exactly as in insertOrUpdate.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.t.f(Whitelists.class);
        table.getClass();
        r7_2.a_2 columnInfo = (r7_2.a_2) realm.t.c(Whitelists.class);

        // The outer loop body runs once: the inner loop drains the iterator and the return follows
        // it.
        while(true) {
            while(objects.hasNext()) {
                Whitelists object = (Whitelists)objects.next();
                if(!cache.containsKey(object)) {
                    if(object instanceof RealmObjectProxy && !RealmObject.Xd(object) && ((RealmObjectProxy)object).A6().e != null && ((RealmObjectProxy)object).A6().e.e.c.equals(realm.e.c)) {
                        cache.put(object, Long.valueOf(((RealmObjectProxy)object).A6().c.Y()));
                    } else {
                        long rowKey = OsObject.createRow(table);
                        // Recording the key here also marks the object as processed for later
                        // iterations and for child calls that share the cache.
                        cache.put(object, Long.valueOf(rowKey));
                        OsList operatorList = new OsList(table.r(rowKey), columnInfo.operatorWhitelistColKey);
                        RealmList operators = object.getOperatorWhitelist();
                        Iterator iterator;
                        OperatorEntry operator;
                        Long key;
                        if(operators != null && operators.size() == operatorList.X()) {
                            int index = 0;

                            for(int size = operators.size(); index < size; ) {
                                operator = (OperatorEntry)operators.get(index);
                                key = (Long)cache.get(operator);
                                if(key == null) {
                                    key = Long.valueOf(p7_2.insertOrUpdate(realm, operator, cache));
                                }

                                // As in insertOrUpdate, index moves only through the value d1_2.b
                                // returns.
                                index = d1_2.b(key, operatorList, index, index, 1);
                            }
                        } else {
                            operatorList.J();
                            if(operators != null) {
                                iterator = operators.iterator();

                                while(iterator.hasNext()) {
                                    operator = (OperatorEntry)iterator.next();
                                    key = (Long)cache.get(operator);
                                    if(key == null) {
                                        key = Long.valueOf(p7_2.insertOrUpdate(realm, operator, cache));
                                    }

                                    operatorList.l(key.longValue());
                                }
                            }
                        }

                        OsList countryCodeList = new OsList(table.r(rowKey), columnInfo.countryCodesWhitelistColKey);
                        RealmList countryCodes = object.getCountryCodesWhitelist();
                        if(countryCodes != null && countryCodes.size() == countryCodeList.X()) {
                            int index = 0;

                            for(int size = countryCodes.size(); index < size; ) {
                                CountryCodes countryCode = (CountryCodes)countryCodes.get(index);
                                Long countryCodeKey = (Long)cache.get(countryCode);
                                if(countryCodeKey == null) {
                                    countryCodeKey = Long.valueOf(l7_2.insertOrUpdate(realm, countryCode, cache));
                                }

                                index = d1_2.b(countryCodeKey, countryCodeList, index, index, 1);
                            }
                        } else {
                            countryCodeList.J();
                            if(countryCodes != null) {
                                iterator = countryCodes.iterator();

                                while(iterator.hasNext()) {
                                    CountryCodes countryCode = (CountryCodes)iterator.next();
                                    key = (Long)cache.get(countryCode);
                                    if(key == null) {
                                        key = Long.valueOf(l7_2.insertOrUpdate(realm, countryCode, cache));
                                    }

                                    countryCodeList.l(key.longValue());
                                }
                            }
                        }

                        OsList phoneList = new OsList(table.r(rowKey), columnInfo.phonesWhitelistColKey);
                        RealmList phones = object.getPhonesWhitelist();
                        if(phones != null && phones.size() == phoneList.X()) {
                            int index = 0;

                            for(int size = phones.size(); index < size; ) {
                                PhoneNumber phone = (PhoneNumber)phones.get(index);
                                Long phoneKey = (Long)cache.get(phone);
                                if(phoneKey == null) {
                                    phoneKey = Long.valueOf(x7_2.insertOrUpdate(realm, phone, cache));
                                }

                                index = d1_2.b(phoneKey, phoneList, index, index, 1);
                            }
                        } else {
                            phoneList.J();
                            if(phones != null) {
                                iterator = phones.iterator();

                                while(iterator.hasNext()) {
                                    PhoneNumber phone = (PhoneNumber)iterator.next();
                                    key = (Long)cache.get(phone);
                                    if(key == null) {
                                        key = Long.valueOf(x7_2.insertOrUpdate(realm, phone, cache));
                                    }

                                    phoneList.l(key.longValue());
                                }
                            }
                        }
                    }
                }
            }

            return;
        }
    }

    @Override
    public final int hashCode() {
        ProxyState<Whitelists> state = this.proxyState;
        String realmPath = state.e.e.c;
        String tableName = state.c.f().p();
        long rowKey = this.proxyState.c.Y();
        int result = 527 + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowKey ^ rowKey >>> 32);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other == null) {
            return false;
        } else if(r7_2.class != other.getClass()) {
            return false;
        } else {
            r7_2 otherProxy = (r7_2)other;
            BaseRealm realm = this.proxyState.e;
            BaseRealm otherRealm = otherProxy.proxyState.e;
            String path = realm.e.c;
            String otherPath = otherRealm.e.c;
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            } else if(otherPath != null) {
                return false;
            }

            // The s() and version ID checks mean the same key read at two different realm versions
            // compares unequal, even though both have the same hash.
            if(realm.s() != otherRealm.s()) {
                return false;
            } else if(!realm.n.getVersionID().equals(otherRealm.n.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.c.f().p();
                String otherTableName = otherProxy.proxyState.c.f().p();
                if(tableName != null) {
                    if(!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if(otherTableName != null) {
                    return false;
                }

                return this.proxyState.c.Y() != otherProxy.proxyState.c.Y()?false:true;
            }
        }
    }

    @Override
    public final String toString() {
        if(!RealmObject.Zd(this)) {
            return "Invalid object";
        } else {
            StringBuilder builder = new StringBuilder("RealmConnectivityRulesData = proxy[");
            builder.append("{operatorWhitelist:");
            builder.append("RealmList<RealmConnectivityOperatorData>[").append(this.getOperatorWhitelist().size()).append("]");
            builder.append("}");
            builder.append(",");
            builder.append("{countryCodesWhitelist:");
            builder.append("RealmList<RealmConnectivityCountryCode>[").append(this.getCountryCodesWhitelist().size()).append("]");
            builder.append("}");
            builder.append(",");
            builder.append("{phonesWhitelist:");
            builder.append("RealmList<RealmPhone>[").append(this.getPhonesWhitelist().size()).append("]");
            builder.append("}");
            builder.append("]");
            return builder.toString();
        }
    }

    // Native schema: three link lists and no computed properties.
    static {
        // The array order fixes the property order in the schema: operator list at 0, country
        // codes at 1, phones at 2.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.LIST;
        // Each property is a LIST link built with Property.a(type, false); the last argument names
        // the linked object schema, and these names match the ones printed by toString.
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("operatorWhitelist", "", Property.a(type, false),
                "RealmConnectivityOperatorData");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("countryCodesWhitelist", "", Property.a(type, false),
                "RealmConnectivityCountryCode");
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("phonesWhitelist", "", Property.a(type, false), "RealmPhone");
        // The schema name RealmConnectivityRulesData is the one createColumnInfo looks up, so
        // renaming it here alone would break column resolution.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "RealmConnectivityRulesData", false);
        // Registers the three persisted link properties and the empty computed array on info.c
        // before the result is published in schemaInfo.
        OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
        schemaInfo = info;
    }
}
