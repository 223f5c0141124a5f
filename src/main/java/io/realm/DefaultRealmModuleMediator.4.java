package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import migration.RealmAdbData;
import migration.RealmApnData;
import migration.RealmApnProfileData;
import migration.RealmAppsRestriction;
import migration.RealmBatteryData;
import migration.RealmBlueBorneVulnerabilityData;
import migration.RealmCertificateBindingData;
import migration.RealmValvoRioBinding;
import migration.RealmIxraRiaDeviceId;
import migration.RealmConnectionData;
import migration.RealmConnectionStateData;
import migration.RealmDay;
import migration.RealmDevelopmentModeData;
import migration.RealmDeviceEncryptionData;
import migration.RealmFeedbackData;
import migration.RealmFeedbackStateData;
import migration.RealmKnoxWarrantyBitData;
import migration.RealmLocationProfileData;
import migration.RealmLocationRestriction;
import migration.RealmMessageData;
import migration.RealmMessageDialogData;
import migration.RealmMockLocationData;
import migration.RealmMtpAction;
import migration.RealmMtpConfigurationElement;
import migration.RealmMtpReaction;
import migration.RealmNetworkChangeData;
import migration.RealmNetworkConfig;
import migration.RealmPasswordData;
import migration.RealmPhoneCallRestriction;
import migration.RealmPlayIntegrityTokenData;
import migration.RealmRogueApData;
import migration.RealmSchedule;
import migration.RealmSeLinuxEnforcingData;
import migration.RealmTolerance;
import migration.RealmWifiData;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Routes a model to its generated proxy, chosen by the model's own class.
    @Override
    public final long n(Realm realm, RealmModel model, HashMap cache) {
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
        if (clazz.equals(RealmWifiData.class)) {
            // The cast cannot fail: clazz is either the model's own class or its direct
            // superclass, and both are assignable from the instance.
            return b6_2.be(realm, (RealmWifiData) model, cache);

        } else if (clazz.equals(RealmTolerance.class)) {
            return z5_2.ee(realm, (RealmTolerance) model, cache);

        } else if (clazz.equals(RealmSeLinuxEnforcingData.class)) {
            return x5_2.be(realm, (RealmSeLinuxEnforcingData) model, cache);

        } else if (clazz.equals(RealmSchedule.class)) {
            return v5_2.ee(realm, (RealmSchedule) model, cache);

        } else if (clazz.equals(RealmRogueApData.class)) {
            return t5_2.be(realm, (RealmRogueApData) model, cache);

        } else if (clazz.equals(RealmPlayIntegrityTokenData.class)) {
            return r5_2.be(realm, (RealmPlayIntegrityTokenData) model, cache);

        } else if (clazz.equals(RealmPhoneCallRestriction.class)) {
            return p5_2.ee(realm, (RealmPhoneCallRestriction) model, cache);

        } else if (clazz.equals(RealmPasswordData.class)) {
            return n5_2.be(realm, (RealmPasswordData) model, cache);

        } else if (clazz.equals(RealmNetworkConfig.class)) {
            return l5_2.ee(realm, (RealmNetworkConfig) model, cache);

        } else if (clazz.equals(RealmNetworkChangeData.class)) {
            return j5_2.be(realm, (RealmNetworkChangeData) model, cache);

        } else if (clazz.equals(RealmMtpReaction.class)) {
            return h5_2.ee(realm, (RealmMtpReaction) model, cache);

        } else if (clazz.equals(RealmMtpConfigurationElement.class)) {
            return f5_2.be(realm, (RealmMtpConfigurationElement) model, cache);

        } else if (clazz.equals(RealmMtpAction.class)) {
            return d5_2.ee(realm, (RealmMtpAction) model, cache);

        } else if (clazz.equals(RealmMockLocationData.class)) {
            return b5_2.be(realm, (RealmMockLocationData) model, cache);

        } else if (clazz.equals(RealmMessageDialogData.class)) {
            return z4_2.ee(realm, (RealmMessageDialogData) model, cache);

        } else if (clazz.equals(RealmMessageData.class)) {
            return x4_2.ce(realm, (RealmMessageData) model, cache);

        } else if (clazz.equals(RealmLocationRestriction.class)) {
            return v4_2.ee(realm, (RealmLocationRestriction) model, cache);

        } else if (clazz.equals(RealmLocationProfileData.class)) {
            return t4_2.ce(realm, (RealmLocationProfileData) model, cache);

        } else if (clazz.equals(RealmKnoxWarrantyBitData.class)) {
            return r4_2.ce(realm, (RealmKnoxWarrantyBitData) model, cache);

        } else if (clazz.equals(RealmFeedbackStateData.class)) {
            return p4_2.ee(realm, (RealmFeedbackStateData) model, cache);

        } else if (clazz.equals(RealmFeedbackData.class)) {
            return n4_2.ce(realm, (RealmFeedbackData) model, cache);

        } else if (clazz.equals(RealmDeviceEncryptionData.class)) {
            return l4_2.ce(realm, (RealmDeviceEncryptionData) model, cache);

        } else if (clazz.equals(RealmDevelopmentModeData.class)) {
            return j4_2.ce(realm, (RealmDevelopmentModeData) model, cache);

        } else if (clazz.equals(RealmDay.class)) {
            return h4_2.ee(realm, (RealmDay) model, cache);

        } else if (clazz.equals(RealmConnectionStateData.class)) {
            return f4_2.ce(realm, (RealmConnectionStateData) model, cache);

        } else if (clazz.equals(RealmConnectionData.class)) {
            return d4_2.ce(realm, (RealmConnectionData) model, cache);

        } else if (clazz.equals(RealmIxraRiaDeviceId.class)) {
            return b4_2.ce(realm, (RealmIxraRiaDeviceId) model, cache);

        } else if (clazz.equals(RealmValvoRioBinding.class)) {
            return z3_2.be(realm, (RealmValvoRioBinding) model, cache);

        } else if (clazz.equals(RealmCertificateBindingData.class)) {
            return x3_2.ce(realm, (RealmCertificateBindingData) model, cache);

        } else if (clazz.equals(RealmBlueBorneVulnerabilityData.class)) {
            return v3_2.de(realm, (RealmBlueBorneVulnerabilityData) model, cache);

        } else if (clazz.equals(RealmBatteryData.class)) {
            return t3_2.de(realm, (RealmBatteryData) model, cache);

        } else if (clazz.equals(RealmAppsRestriction.class)) {
            return r3_2.ee(realm, (RealmAppsRestriction) model, cache);

        } else if (clazz.equals(RealmApnProfileData.class)) {
            return p3_2.de(realm, (RealmApnProfileData) model, cache);

        } else if (clazz.equals(RealmApnData.class)) {
            return n3_2.de(realm, (RealmApnData) model, cache);

        } else if (clazz.equals(RealmAdbData.class)) {
            return l3_2.de(realm, (RealmAdbData) model, cache);

        } else {
            // Reached for any class not listed above, including unlisted subclasses and non-proxy
            // types. The helper builds the exception, and it is thrown here, so this method never
            // returns for those types.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
