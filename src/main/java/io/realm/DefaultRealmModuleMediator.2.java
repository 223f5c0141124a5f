package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Makes an unmanaged copy of a managed object. Copies already made are taken from the cache;
    // linked objects are copied one level deeper.
    @Override
    public final RealmModel d(RealmModel obj, HashMap cache) {
        // The branch is chosen by the superclass, so obj must be a direct subclass of one of the
        // listed model classes, as a managed proxy is; it is cast to RealmObjectProxy below. An
        // instance of a model class itself has a different superclass, matches no branch and ends
        // in the exception at the bottom.
        Class clazz = obj.getClass().getSuperclass();

        if (clazz.equals(model.RealmWifiData.class)) {
            model.RealmWifiData realmObject = (model.RealmWifiData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = b6_2.g;
            // The cache is a raw map keyed by the managed object, and every value must be a
            // RealmObjectProxy.CacheData, since this cast fails on anything else. The same map is
            // passed to every nested copy in this method, so entries made in one branch are seen
            // by all others.
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmWifiData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmWifiData();
                // The entry goes into the cache before any field is copied. A link that leads back
                // to this object then finds the entry instead of starting another copy of it.
                // Depth 0 marks it as the top-level copy.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmWifiData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmWifiData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.d(realmObject.c());
            unmanagedObject.x(realmObject.q());
            unmanagedObject.N(realmObject.Q());
            unmanagedObject.k(realmObject.j());
            // clazz.cast only checks the type. The returned object is the unmanaged instance,
            // whose class is the model class itself rather than the proxy class.
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmTolerance.class)) {
            // Types with their own copy helper are handed over at depth 0 with the same cache.
            // Their cache entries then follow the same depth rule as the inline branches.
            return (RealmModel) clazz.cast(z5_2.ce((model.RealmTolerance) obj, 0, cache));
        } else if (clazz.equals(model.RealmSeLinuxEnforcingData.class)) {
            model.RealmSeLinuxEnforcingData realmObject = (model.RealmSeLinuxEnforcingData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = x5_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmSeLinuxEnforcingData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmSeLinuxEnforcingData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmSeLinuxEnforcingData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmSeLinuxEnforcingData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.d(realmObject.c());
            unmanagedObject.k(realmObject.j());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmSchedule.class)) {
            // RealmSchedule is also reached at depth 1 from RealmLocationProfileData. Here it is
            // copied at depth 0.
            return (RealmModel) clazz.cast(v5_2.ce((model.RealmSchedule) obj, 0, cache));
        } else if (clazz.equals(model.RealmRogueApData.class)) {
            model.RealmRogueApData realmObject = (model.RealmRogueApData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = t5_2.g;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmRogueApData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmRogueApData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmRogueApData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmRogueApData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.d(realmObject.c());
            unmanagedObject.k(realmObject.j());
            unmanagedObject.x(realmObject.q());
            unmanagedObject.N(realmObject.Q());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmPlayIntegrityTokenData.class)) {
            model.RealmPlayIntegrityTokenData realmObject = (model.RealmPlayIntegrityTokenData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = r5_2.f;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmPlayIntegrityTokenData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmPlayIntegrityTokenData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmPlayIntegrityTokenData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmPlayIntegrityTokenData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.b(realmObject.a());
            unmanagedObject.v6(realmObject.F7());
            unmanagedObject.lb(realmObject.J2());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmPhoneCallRestriction.class)) {
            // RealmPhoneCallRestriction is also reached at depth 1 from RealmLocationProfileData.
            // Here it is copied at depth 0.
            return (RealmModel) clazz.cast(p5_2.ce((model.RealmPhoneCallRestriction) obj, 0, cache));
        } else if (clazz.equals(model.RealmPasswordData.class)) {
            model.RealmPasswordData realmObject = (model.RealmPasswordData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = n5_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmPasswordData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmPasswordData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmPasswordData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmPasswordData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.d(realmObject.c());
            unmanagedObject.Qb(realmObject.Ed());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmNetworkConfig.class)) {
            return (RealmModel) clazz.cast(l5_2.ce((model.RealmNetworkConfig) obj, 0, cache));
        } else if (clazz.equals(model.RealmNetworkChangeData.class)) {
            model.RealmNetworkChangeData realmObject = (model.RealmNetworkChangeData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = j5_2.i;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmNetworkChangeData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmNetworkChangeData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmNetworkChangeData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmNetworkChangeData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.d(realmObject.c());
            unmanagedObject.x(realmObject.q());
            unmanagedObject.N(realmObject.Q());
            unmanagedObject.G4(realmObject.G8());
            unmanagedObject.X2(realmObject.L5());
            unmanagedObject.wa(realmObject.S5());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmMtpReaction.class)) {
            // RealmMtpReaction is also reached at depth 1 through RealmMtpConfigurationElement
            // links. Here it is copied as the top-level object.
            return (RealmModel) clazz.cast(h5_2.ce((model.RealmMtpReaction) obj, 0, cache));
        } else if (clazz.equals(model.RealmMtpConfigurationElement.class)) {
            model.RealmMtpConfigurationElement realmObject = (model.RealmMtpConfigurationElement) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = f5_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmMtpConfigurationElement unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmMtpConfigurationElement();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmMtpConfigurationElement) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmMtpConfigurationElement) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            // Both links are copied at depth 1 through the shared cache. A link to an object
            // already copied during this call yields that existing unmanaged instance instead of a
            // second one.
            unmanagedObject.U6(d5_2.ce(realmObject.p1(), 1, cache));
            unmanagedObject.T3(h5_2.ce(realmObject.o4(), 1, cache));
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmMtpAction.class)) {
            // RealmMtpAction is also reached at depth 1 through RealmMtpConfigurationElement
            // links. Passed in directly, it is a top-level copy at depth 0.
            return (RealmModel) clazz.cast(d5_2.ce((model.RealmMtpAction) obj, 0, cache));
        } else if (clazz.equals(model.RealmMockLocationData.class)) {
            model.RealmMockLocationData realmObject = (model.RealmMockLocationData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = b5_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmMockLocationData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmMockLocationData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmMockLocationData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmMockLocationData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.d(realmObject.c());
            unmanagedObject.k(realmObject.j());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmMessageDialogData.class)) {
            // RealmMessageDialogData is also reached at depth 1 from RealmMessageData. Here it is
            // copied as the top-level object.
            return (RealmModel) clazz.cast(z4_2.ce((model.RealmMessageDialogData) obj, 0, cache));
        } else if (clazz.equals(model.RealmMessageData.class)) {
            model.RealmMessageData realmObject = (model.RealmMessageData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = x4_2.k;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmMessageData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmMessageData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmMessageData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmMessageData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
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
        } else if (clazz.equals(model.RealmLocationRestriction.class)) {
            // RealmLocationRestriction is also reached at depth 1 from RealmLocationProfileData.
            // Here it is copied at depth 0.
            return (RealmModel) clazz.cast(v4_2.ce((model.RealmLocationRestriction) obj, 0, cache));
        } else if (clazz.equals(model.RealmLocationProfileData.class)) {
            model.RealmLocationProfileData realmObject = (model.RealmLocationProfileData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = t4_2.i;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmLocationProfileData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmLocationProfileData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmLocationProfileData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmLocationProfileData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.h(realmObject.e());
            // The four linked restrictions are each copied at depth 1 through the shared cache.
            // Two links to the same managed object therefore end up as one unmanaged instance.
            unmanagedObject.O5(v4_2.ce(realmObject.Ea(), 1, cache));
            unmanagedObject.Y2(p5_2.ce(realmObject.Z9(), 1, cache));
            unmanagedObject.N5(r3_2.ce(realmObject.R9(), 1, cache));
            unmanagedObject.jd(v5_2.ce(realmObject.Ac(), 1, cache));
            unmanagedObject.b(realmObject.a());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmKnoxWarrantyBitData.class)) {
            model.RealmKnoxWarrantyBitData realmObject = (model.RealmKnoxWarrantyBitData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = r4_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmKnoxWarrantyBitData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmKnoxWarrantyBitData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmKnoxWarrantyBitData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmKnoxWarrantyBitData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.d(realmObject.c());
            unmanagedObject.k(realmObject.j());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmFeedbackStateData.class)) {
            // RealmFeedbackStateData is also reached at depth 1 as an item of a RealmFeedbackData
            // list. Here it is copied at depth 0.
            return (RealmModel) clazz.cast(p4_2.ce((model.RealmFeedbackStateData) obj, 0, cache));
        } else if (clazz.equals(model.RealmFeedbackData.class)) {
            model.RealmFeedbackData realmObject = (model.RealmFeedbackData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = n4_2.g;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmFeedbackData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmFeedbackData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmFeedbackData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmFeedbackData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.i(realmObject.g());
            unmanagedObject.r(realmObject.w());
            // statesList must not be null here, because its size is taken below.
            RealmList<model.RealmFeedbackStateData> statesList = realmObject.N4();
            RealmList<model.RealmFeedbackStateData> statesCopy = new RealmList<>();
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
        } else if (clazz.equals(model.RealmDeviceEncryptionData.class)) {
            model.RealmDeviceEncryptionData realmObject = (model.RealmDeviceEncryptionData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = l4_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmDeviceEncryptionData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmDeviceEncryptionData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmDeviceEncryptionData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmDeviceEncryptionData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.d(realmObject.c());
            unmanagedObject.P6(realmObject.W1());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmDevelopmentModeData.class)) {
            model.RealmDevelopmentModeData realmObject = (model.RealmDevelopmentModeData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = j4_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmDevelopmentModeData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmDevelopmentModeData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmDevelopmentModeData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmDevelopmentModeData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.d(realmObject.c());
            unmanagedObject.k(realmObject.j());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmDay.class)) {
            return (RealmModel) clazz.cast(h4_2.ce((model.RealmDay) obj, 0, cache));
        } else if (clazz.equals(model.RealmConnectionStateData.class)) {
            model.RealmConnectionStateData realmObject = (model.RealmConnectionStateData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = f4_2.j;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmConnectionStateData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmConnectionStateData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmConnectionStateData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmConnectionStateData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.B0(realmObject.c());
            unmanagedObject.n6(realmObject.R3());
            unmanagedObject.Ya(realmObject.u9());
            unmanagedObject.zc(realmObject.M4());
            unmanagedObject.x5(realmObject.C8());
            unmanagedObject.x(realmObject.q());
            unmanagedObject.i4(realmObject.mc());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmConnectionData.class)) {
            model.RealmConnectionData realmObject = (model.RealmConnectionData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = d4_2.f;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmConnectionData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmConnectionData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmConnectionData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmConnectionData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.m(realmObject.f());
            unmanagedObject.v4(realmObject.F0());
            unmanagedObject.B0(realmObject.c());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmIxraRiaDeviceId.class)) {
            model.RealmIxraRiaDeviceId realmObject = (model.RealmIxraRiaDeviceId) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = b4_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmIxraRiaDeviceId unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmIxraRiaDeviceId();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmIxraRiaDeviceId) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmIxraRiaDeviceId) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.b(realmObject.a());
            unmanagedObject.O2(realmObject.fb());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmValvoRioBinding.class)) {
            model.RealmValvoRioBinding realmObject = (model.RealmValvoRioBinding) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = z3_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmValvoRioBinding unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmValvoRioBinding();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmValvoRioBinding) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmValvoRioBinding) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.J(realmObject.L());
            unmanagedObject.T(realmObject.P());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmCertificateBindingData.class)) {
            model.RealmCertificateBindingData realmObject = (model.RealmCertificateBindingData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = x3_2.h;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmCertificateBindingData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmCertificateBindingData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmCertificateBindingData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmCertificateBindingData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.r6(realmObject.Kb());
            unmanagedObject.T(realmObject.P());
            unmanagedObject.h(realmObject.e());
            // A new empty list is set, and the managed list's items are then added to the list the
            // getter returns. These items are added as they are, without the cache or a depth,
            // unlike the linked states copied in the RealmFeedbackData branch.
            unmanagedObject.Y9(new RealmList<>());
            unmanagedObject.I2().addAll(realmObject.I2());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmBlueBorneVulnerabilityData.class)) {
            model.RealmBlueBorneVulnerabilityData realmObject = (model.RealmBlueBorneVulnerabilityData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = v3_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmBlueBorneVulnerabilityData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmBlueBorneVulnerabilityData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmBlueBorneVulnerabilityData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmBlueBorneVulnerabilityData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.d(realmObject.c());
            unmanagedObject.k(realmObject.j());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmBatteryData.class)) {
            model.RealmBatteryData realmObject = (model.RealmBatteryData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = t3_2.h;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmBatteryData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmBatteryData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmBatteryData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmBatteryData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.ad(realmObject.U8());
            unmanagedObject.I7(realmObject.Ub());
            unmanagedObject.a7(realmObject.Ic());
            unmanagedObject.S7(realmObject.id());
            unmanagedObject.b(realmObject.a());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmAppsRestriction.class)) {
            // RealmAppsRestriction is also reached at depth 1 from RealmLocationProfileData. Here
            // it is copied at depth 0.
            return (RealmModel) clazz.cast(r3_2.ce((model.RealmAppsRestriction) obj, 0, cache));
        } else if (clazz.equals(model.RealmApnProfileData.class)) {
            model.RealmApnProfileData realmObject = (model.RealmApnProfileData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = p3_2.A;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmApnProfileData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmApnProfileData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmApnProfileData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmApnProfileData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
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
        } else if (clazz.equals(model.RealmApnData.class)) {
            model.RealmApnData realmObject = (model.RealmApnData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = n3_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmApnData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmApnData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmApnData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmApnData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.D0(realmObject.t());
            unmanagedObject.z5(realmObject.a2());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else if (clazz.equals(model.RealmAdbData.class)) {
            model.RealmAdbData realmObject = (model.RealmAdbData) obj;
            final OsObjectSchemaInfo expectedObjectSchemaInfo = l3_2.e;
            final RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(realmObject);
            final model.RealmAdbData unmanagedObject;
            if (cachedData == null) {
                unmanagedObject = new model.RealmAdbData();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
            } else if (cachedData.minDepth <= 0) {
                unmanagedObject = (model.RealmAdbData) cachedData.object;
                return (RealmModel) clazz.cast(unmanagedObject);
            } else {
                unmanagedObject = (model.RealmAdbData) cachedData.object;
                cachedData.minDepth = 0;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
            unmanagedObject.d(realmObject.c());
            unmanagedObject.k(realmObject.j());
            return (RealmModel) clazz.cast(unmanagedObject);
        } else {
            // Reached for any class not listed above, including a class two levels below a model
            // class or an unlisted RealmModel type.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
