package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import model.RealmAdbData;
import model.RealmApnData;
import model.RealmApnProfileData;
import model.RealmBatteryData;
import model.RealmBlueBorneVulnerabilityData;
import model.RealmCertificateBindingData;
import model.RealmCertificateMappingBinding;
import model.RealmConditionalAccessDeviceId;
import model.RealmConnectionData;
import model.RealmConnectionStateData;
import model.RealmDay;
import model.RealmDevelopmentModeData;
import model.RealmDeviceEncryptionData;
import model.RealmEntry;
import model.RealmFeedbackData;
import model.RealmFeedbackStateData;
import model.RealmKnoxWarrantyBitData;
import model.RealmLocationProfileData;
import model.RealmLocationRestriction;
import model.RealmMessageData;
import model.RealmMessageDialogData;
import model.RealmMockLocationData;
import model.RealmMtpAction;
import model.RealmMtpConfigurationElement;
import model.RealmMtpReaction;
import model.RealmNetworkChangeData;
import model.RealmNetworkConfig;
import model.RealmPasswordData;
import model.RealmPhoneCallRestriction;
import model.RealmPlayIntegrityTokenData;
import model.RealmRogueApData;
import model.RealmSchedule;
import model.RealmSeLinuxEnforcingData;
import model.RealmTolerance;
import model.RealmWifiData;

/**
 * Maps each model class of this module to its generated helpers. Every dispatch compares classes
 * exactly, so a model class must appear in each chain below or it is rejected as unknown.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Writes every element of the list, creating or overwriting rows. The first element decides
     * the class for the whole list, and all later elements are cast to that class.
     */
    @Override
    public final void insertOrUpdate(final Realm realm, final AbstractList list) {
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
            if (clazz.equals(RealmWifiData.class)) {
                // The first element goes to the per-class helper on its own with the shared cache.
                // Its key is in the cache before the batch loop starts, so a later duplicate of it
                // is skipped.
                b6_2.be(realm, (RealmWifiData) object, cache);
            } else if (clazz.equals(RealmTolerance.class)) {
                z5_2.ee(realm, (RealmTolerance) object, cache);
            } else if (clazz.equals(RealmSeLinuxEnforcingData.class)) {
                x5_2.be(realm, (RealmSeLinuxEnforcingData) object, cache);
            } else if (clazz.equals(RealmSchedule.class)) {
                v5_2.ee(realm, (RealmSchedule) object, cache);
            } else if (clazz.equals(RealmRogueApData.class)) {
                t5_2.be(realm, (RealmRogueApData) object, cache);
            } else if (clazz.equals(RealmPlayIntegrityTokenData.class)) {
                r5_2.be(realm, (RealmPlayIntegrityTokenData) object, cache);
            } else if (clazz.equals(RealmPhoneCallRestriction.class)) {
                p5_2.ee(realm, (RealmPhoneCallRestriction) object, cache);
            } else if (clazz.equals(RealmPasswordData.class)) {
                n5_2.be(realm, (RealmPasswordData) object, cache);
            } else if (clazz.equals(RealmNetworkConfig.class)) {
                l5_2.ee(realm, (RealmNetworkConfig) object, cache);
            } else if (clazz.equals(RealmNetworkChangeData.class)) {
                j5_2.be(realm, (RealmNetworkChangeData) object, cache);
            } else if (clazz.equals(RealmMtpReaction.class)) {
                h5_2.ee(realm, (RealmMtpReaction) object, cache);
            } else if (clazz.equals(RealmMtpConfigurationElement.class)) {
                f5_2.be(realm, (RealmMtpConfigurationElement) object, cache);
            } else if (clazz.equals(RealmMtpAction.class)) {
                d5_2.ee(realm, (RealmMtpAction) object, cache);
            } else if (clazz.equals(RealmMockLocationData.class)) {
                b5_2.be(realm, (RealmMockLocationData) object, cache);
            } else if (clazz.equals(RealmMessageDialogData.class)) {
                z4_2.ee(realm, (RealmMessageDialogData) object, cache);
            } else if (clazz.equals(RealmMessageData.class)) {
                x4_2.ce(realm, (RealmMessageData) object, cache);
            } else if (clazz.equals(RealmLocationRestriction.class)) {
                v4_2.ee(realm, (RealmLocationRestriction) object, cache);
            } else if (clazz.equals(RealmLocationProfileData.class)) {
                t4_2.ce(realm, (RealmLocationProfileData) object, cache);
            } else if (clazz.equals(RealmKnoxWarrantyBitData.class)) {
                r4_2.ce(realm, (RealmKnoxWarrantyBitData) object, cache);
            } else if (clazz.equals(RealmFeedbackStateData.class)) {
                p4_2.ee(realm, (RealmFeedbackStateData) object, cache);
            } else if (clazz.equals(RealmFeedbackData.class)) {
                n4_2.ce(realm, (RealmFeedbackData) object, cache);
            } else if (clazz.equals(RealmDeviceEncryptionData.class)) {
                l4_2.ce(realm, (RealmDeviceEncryptionData) object, cache);
            } else if (clazz.equals(RealmDevelopmentModeData.class)) {
                j4_2.ce(realm, (RealmDevelopmentModeData) object, cache);
            } else if (clazz.equals(RealmDay.class)) {
                h4_2.ee(realm, (RealmDay) object, cache);
            } else if (clazz.equals(RealmConnectionStateData.class)) {
                f4_2.ce(realm, (RealmConnectionStateData) object, cache);
            } else if (clazz.equals(RealmConnectionData.class)) {
                d4_2.ce(realm, (RealmConnectionData) object, cache);
            } else if (clazz.equals(RealmConditionalAccessDeviceId.class)) {
                b4_2.ce(realm, (RealmConditionalAccessDeviceId) object, cache);
            } else if (clazz.equals(RealmCertificateMappingBinding.class)) {
                z3_2.be(realm, (RealmCertificateMappingBinding) object, cache);
            } else if (clazz.equals(RealmCertificateBindingData.class)) {
                x3_2.ce(realm, (RealmCertificateBindingData) object, cache);
            } else if (clazz.equals(RealmBlueBorneVulnerabilityData.class)) {
                v3_2.de(realm, (RealmBlueBorneVulnerabilityData) object, cache);
            } else if (clazz.equals(RealmBatteryData.class)) {
                t3_2.de(realm, (RealmBatteryData) object, cache);
            } else if (clazz.equals(RealmApnProfileData.class)) {
                r3_2.ee(realm, (RealmApnProfileData) object, cache);
            } else if (clazz.equals(RealmApnData.class)) {
                p3_2.de(realm, (RealmApnData) object, cache);
            } else if (clazz.equals(RealmAdbData.class)) {
                n3_2.de(realm, (RealmAdbData) object, cache);
            } else if (clazz.equals(RealmEntry.class)) {
                l3_2.de(realm, (RealmEntry) object, cache);
            } else {
                // Any class outside this module stops the whole call before anything is written.
                throw getMissingProxyClassException(clazz);
            }
            // The remaining objects are expected to share the class of the first one
            if (iterator.hasNext()) {
                // Batch phase: the table, native pointer and column info are looked up once for
                // the whole class rather than once per element. An element of another class fails
                // its cast after earlier elements are already written.
                if (clazz.equals(RealmWifiData.class)) {
                    OsObjectSchemaInfo schemaInfo = b6_2.g;
                    Table table = realm.schema.getTable(RealmWifiData.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    b6_2.a_2 columnInfo = (b6_2.a_2) realm.schema.getColumnInfo(RealmWifiData.class);
                    long pkColumnKey = columnInfo.e;
                    // Every element after the first is cast to RealmWifiData, so mixing model
                    // classes in one list fails partway through.
                    while (iterator.hasNext()) {
                        RealmWifiData wifiData = (RealmWifiData) iterator.next();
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
                            if (proxy.realmGet$proxyState().realm != null
                                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                // The existing row is kept as it is and its fields are not
                                // rewritten.
                                cache.put(wifiData, proxy.realmGet$proxyState().row.getObjectKey());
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
                } else if (clazz.equals(RealmTolerance.class)) {
                    OsObjectSchemaInfo schemaInfo = z5_2.e;
                    Table table = realm.schema.getTable(RealmTolerance.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    z5_2.a_2 columnInfo = (z5_2.a_2) realm.schema.getColumnInfo(RealmTolerance.class);
                    while (iterator.hasNext()) {
                        RealmTolerance tolerance = (RealmTolerance) iterator.next();
                        if (cache.containsKey(tolerance)) {
                            continue;
                        }
                        if (tolerance instanceof RealmObjectProxy && !RealmObject.isFrozen(tolerance)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) tolerance;
                            if (proxy.realmGet$proxyState().realm != null
                                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(tolerance, proxy.realmGet$proxyState().row.getObjectKey());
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
                } else if (clazz.equals(RealmSeLinuxEnforcingData.class)) {
                    OsObjectSchemaInfo schemaInfo = x5_2.e;
                    Table table = realm.schema.getTable(RealmSeLinuxEnforcingData.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    x5_2.a_2 columnInfo = (x5_2.a_2) realm.schema.getColumnInfo(RealmSeLinuxEnforcingData.class);
                    // Same key-lookup rule as for RealmWifiData: null keys are looked up too, and
                    // -1 means a row must be created.
                    long pkColumnKey = columnInfo.e;
                    while (iterator.hasNext()) {
                        RealmSeLinuxEnforcingData seLinuxData = (RealmSeLinuxEnforcingData) iterator.next();
                        if (cache.containsKey(seLinuxData)) {
                            continue;
                        }
                        if (seLinuxData instanceof RealmObjectProxy && !RealmObject.isFrozen(seLinuxData)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) seLinuxData;
                            if (proxy.realmGet$proxyState().realm != null
                                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(seLinuxData, proxy.realmGet$proxyState().row.getObjectKey());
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
                } else if (clazz.equals(RealmSchedule.class)) {
                    OsObjectSchemaInfo schemaInfo = v5_2.e;
                    Table table = realm.schema.getTable(RealmSchedule.class);
                    v5_2.a_2 columnInfo = (v5_2.a_2) realm.schema.getColumnInfo(RealmSchedule.class);
                    while (iterator.hasNext()) {
                        RealmSchedule schedule = (RealmSchedule) iterator.next();
                        if (cache.containsKey(schedule)) {
                            continue;
                        }
                        if (schedule instanceof RealmObjectProxy && !RealmObject.isFrozen(schedule)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) schedule;
                            if (proxy.realmGet$proxyState().realm != null
                                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(schedule, proxy.realmGet$proxyState().row.getObjectKey());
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
                                RealmDay day = (RealmDay) days.get(i);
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
                            for (RealmDay day : (RealmList<RealmDay>) days) {
                                Long dayKey = (Long) cache.get(day);
                                if (dayKey == null) {
                                    dayKey = h4_2.ee(realm, day, cache);
                                }
                                dayOsList.addRow(dayKey);
                            }
                        }
                    }
                } else if (clazz.equals(RealmRogueApData.class)) {
                    OsObjectSchemaInfo schemaInfo = t5_2.g;
                    Table table = realm.schema.getTable(RealmRogueApData.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    t5_2.a_2 columnInfo = (t5_2.a_2) realm.schema.getColumnInfo(RealmRogueApData.class);
                    // Same key-lookup rule as for RealmWifiData.
                    long pkColumnKey = columnInfo.e;
                    while (iterator.hasNext()) {
                        RealmRogueApData rogueApData = (RealmRogueApData) iterator.next();
                        if (cache.containsKey(rogueApData)) {
                            continue;
                        }
                        if (rogueApData instanceof RealmObjectProxy && !RealmObject.isFrozen(rogueApData)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) rogueApData;
                            if (proxy.realmGet$proxyState().realm != null
                                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(rogueApData, proxy.realmGet$proxyState().row.getObjectKey());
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
                } else if (clazz.equals(RealmPlayIntegrityTokenData.class)) {
                    OsObjectSchemaInfo schemaInfo = r5_2.f;
                    Table table = realm.schema.getTable(RealmPlayIntegrityTokenData.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    r5_2.a_2 columnInfo = (r5_2.a_2) realm.schema.getColumnInfo(RealmPlayIntegrityTokenData.class);
                    long pkColumnKey = columnInfo.e;
                    while (iterator.hasNext()) {
                        RealmPlayIntegrityTokenData tokenData = (RealmPlayIntegrityTokenData) iterator.next();
                        if (cache.containsKey(tokenData)) {
                            continue;
                        }
                        if (tokenData instanceof RealmObjectProxy && !RealmObject.isFrozen(tokenData)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) tokenData;
                            if (proxy.realmGet$proxyState().realm != null
                                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(tokenData, proxy.realmGet$proxyState().row.getObjectKey());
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
                } else if (clazz.equals(RealmPhoneCallRestriction.class)) {
                    OsObjectSchemaInfo schemaInfo = p5_2.e;
                    Table table = realm.schema.getTable(RealmPhoneCallRestriction.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    p5_2.a_2 columnInfo = (p5_2.a_2) realm.schema.getColumnInfo(RealmPhoneCallRestriction.class);
                    while (iterator.hasNext()) {
                        RealmPhoneCallRestriction restriction = (RealmPhoneCallRestriction) iterator.next();
                        if (cache.containsKey(restriction)) {
                            continue;
                        }
                        if (restriction instanceof RealmObjectProxy && !RealmObject.isFrozen(restriction)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) restriction;
                            if (proxy.realmGet$proxyState().realm != null
                                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(restriction, proxy.realmGet$proxyState().row.getObjectKey());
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
                } else if (clazz.equals(RealmPasswordData.class)) {
                    OsObjectSchemaInfo schemaInfo = n5_2.e;
                    Table table = realm.schema.getTable(RealmPasswordData.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    n5_2.a_2 columnInfo = (n5_2.a_2) realm.schema.getColumnInfo(RealmPasswordData.class);
                    // Same key-lookup rule as for RealmWifiData: an existing key is overwritten
                    // and a missing one creates a row.
                    long pkColumnKey = columnInfo.e;
                    while (iterator.hasNext()) {
                        RealmPasswordData passwordData = (RealmPasswordData) iterator.next();
                        if (cache.containsKey(passwordData)) {
                            continue;
                        }
                        if (passwordData instanceof RealmObjectProxy && !RealmObject.isFrozen(passwordData)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) passwordData;
                            if (proxy.realmGet$proxyState().realm != null
                                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(passwordData, proxy.realmGet$proxyState().row.getObjectKey());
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
                } else if (clazz.equals(RealmNetworkConfig.class)) {
                    OsObjectSchemaInfo schemaInfo = l5_2.f;
                    Table table = realm.schema.getTable(RealmNetworkConfig.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    l5_2.a_2 columnInfo = (l5_2.a_2) realm.schema.getColumnInfo(RealmNetworkConfig.class);
                    while (iterator.hasNext()) {
                        RealmNetworkConfig networkConfig = (RealmNetworkConfig) iterator.next();
                        if (cache.containsKey(networkConfig)) {
                            continue;
                        }
                        if (networkConfig instanceof RealmObjectProxy && !RealmObject.isFrozen(networkConfig)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) networkConfig;
                            if (proxy.realmGet$proxyState().realm != null
                                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(networkConfig, proxy.realmGet$proxyState().row.getObjectKey());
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
                } else if (clazz.equals(RealmNetworkChangeData.class)) {
                    OsObjectSchemaInfo schemaInfo = j5_2.i;
                    Table table = realm.schema.getTable(RealmNetworkChangeData.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    j5_2.a_2 columnInfo = (j5_2.a_2) realm.schema.getColumnInfo(RealmNetworkChangeData.class);
                    // Same key-lookup rule as for RealmWifiData.
                    long pkColumnKey = columnInfo.e;
                    while (iterator.hasNext()) {
                        RealmNetworkChangeData networkChange = (RealmNetworkChangeData) iterator.next();
                        if (cache.containsKey(networkChange)) {
                            continue;
                        }
                        if (networkChange instanceof RealmObjectProxy && !RealmObject.isFrozen(networkChange)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) networkChange;
                            if (proxy.realmGet$proxyState().realm != null
                                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(networkChange, proxy.realmGet$proxyState().row.getObjectKey());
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
                } else if (clazz.equals(RealmMtpReaction.class)) {
                    OsObjectSchemaInfo schemaInfo = h5_2.f;
                    Table table = realm.schema.getTable(RealmMtpReaction.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    h5_2.a_2 columnInfo = (h5_2.a_2) realm.schema.getColumnInfo(RealmMtpReaction.class);
                    while (iterator.hasNext()) {
                        RealmMtpReaction reaction = (RealmMtpReaction) iterator.next();
                        if (cache.containsKey(reaction)) {
                            continue;
                        }
                        if (reaction instanceof RealmObjectProxy && !RealmObject.isFrozen(reaction)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) reaction;
                            if (proxy.realmGet$proxyState().realm != null
                                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(reaction, proxy.realmGet$proxyState().row.getObjectKey());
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
                } else if (clazz.equals(RealmMtpConfigurationElement.class)) {
                    OsObjectSchemaInfo schemaInfo = f5_2.e;
                    Table table = realm.schema.getTable(RealmMtpConfigurationElement.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    f5_2.a_2 columnInfo = (f5_2.a_2) realm.schema.getColumnInfo(RealmMtpConfigurationElement.class);
                    while (iterator.hasNext()) {
                        RealmMtpConfigurationElement element = (RealmMtpConfigurationElement) iterator.next();
                        if (cache.containsKey(element)) {
                            continue;
                        }
                        if (element instanceof RealmObjectProxy && !RealmObject.isFrozen(element)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) element;
                            if (proxy.realmGet$proxyState().realm != null
                                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(element, proxy.realmGet$proxyState().row.getObjectKey());
                                continue;
                            }
                        }
                        // The row is created and cached before its links are followed, so a link
                        // that leads back here resolves to this row.
                        long objKey = OsObject.createRow(table);
                        cache.put(element, objKey);
                        RealmMtpAction action = element.p1();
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
                        RealmMtpReaction reaction = element.o4();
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
                } else if (clazz.equals(RealmMtpAction.class)) {
                    OsObjectSchemaInfo schemaInfo = d5_2.h;
                    Table table = realm.schema.getTable(RealmMtpAction.class);
                    long tableNativePtr = table.nativeTableRefPtr;
                    d5_2.a_2 columnInfo = (d5_2.a_2) realm.schema.getColumnInfo(RealmMtpAction.class);
                    while (iterator.hasNext()) {
                        RealmMtpAction action = (RealmMtpAction) iterator.next();
                        if (cache.containsKey(action)) {
                            continue;
                        }
                        if (action instanceof RealmObjectProxy && !RealmObject.isFrozen(action)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) action;
                            if (proxy.realmGet$proxyState().realm != null
                                    && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                cache.put(action, proxy.realmGet$proxyState().row.getObjectKey());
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
                        // This list holds links to RealmNetworkConfig rows, so each linked config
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
                                RealmNetworkConfig config = (RealmNetworkConfig) configs.get(i);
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
                            for (RealmNetworkConfig config : (RealmList<RealmNetworkConfig>) configs) {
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
                } else if (clazz.equals(RealmMockLocationData.class)) {
                    // For the remaining classes the iterator is handed on already past the first
                    // element, together with the same cache, so those elements and their links
                    // share one cache.
                    b5_2.ce(realm, iterator, cache);
                } else if (clazz.equals(RealmMessageDialogData.class)) {
                    z4_2.fe(realm, iterator, cache);
                } else if (clazz.equals(RealmMessageData.class)) {
                    x4_2.de(realm, iterator, cache);
                } else if (clazz.equals(RealmLocationRestriction.class)) {
                    v4_2.fe(realm, iterator, cache);
                } else if (clazz.equals(RealmLocationProfileData.class)) {
                    t4_2.de(realm, iterator, cache);
                } else if (clazz.equals(RealmKnoxWarrantyBitData.class)) {
                    r4_2.de(realm, iterator, cache);
                } else if (clazz.equals(RealmFeedbackStateData.class)) {
                    p4_2.fe(realm, iterator, cache);
                } else if (clazz.equals(RealmFeedbackData.class)) {
                    n4_2.de(realm, iterator, cache);
                } else if (clazz.equals(RealmDeviceEncryptionData.class)) {
                    l4_2.de(realm, iterator, cache);
                } else if (clazz.equals(RealmDevelopmentModeData.class)) {
                    j4_2.de(realm, iterator, cache);
                } else if (clazz.equals(RealmDay.class)) {
                    h4_2.fe(realm, iterator, cache);
                } else if (clazz.equals(RealmConnectionStateData.class)) {
                    f4_2.de(realm, iterator, cache);
                } else if (clazz.equals(RealmConnectionData.class)) {
                    d4_2.de(realm, iterator, cache);
                } else if (clazz.equals(RealmConditionalAccessDeviceId.class)) {
                    b4_2.de(realm, iterator, cache);
                } else if (clazz.equals(RealmCertificateMappingBinding.class)) {
                    z3_2.ce(realm, iterator, cache);
                } else if (clazz.equals(RealmCertificateBindingData.class)) {
                    x3_2.de(realm, iterator, cache);
                } else if (clazz.equals(RealmBlueBorneVulnerabilityData.class)) {
                    v3_2.ee(realm, iterator, cache);
                } else if (clazz.equals(RealmBatteryData.class)) {
                    t3_2.ee(realm, iterator, cache);
                } else if (clazz.equals(RealmApnProfileData.class)) {
                    r3_2.fe(realm, iterator, cache);
                } else if (clazz.equals(RealmApnData.class)) {
                    p3_2.ee(realm, iterator, cache);
                } else if (clazz.equals(RealmAdbData.class)) {
                    n3_2.ee(realm, iterator, cache);
                } else if (clazz.equals(RealmEntry.class)) {
                    l3_2.ee(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
