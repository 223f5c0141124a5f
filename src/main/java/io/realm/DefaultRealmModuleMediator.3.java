package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Set;
import model.RealmAdbData;
import model.RealmApnData;
import model.RealmApnProfileData;
import model.RealmAppsRestriction;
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
 * RealmProxyMediator implementation that routes all supported classes to the proper Realm proxy
 * class. If a class is not supported, an Exception is thrown.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * These are the model classes this mediator serves. getModelClasses hands this set out
     * directly.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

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
            return RealmWifiData.class;

        }
        if (className.equals("RealmTolerance")) {
            return RealmTolerance.class;

        }
        if (className.equals("RealmSeLinuxEnforcingData")) {
            return RealmSeLinuxEnforcingData.class;

        }
        if (className.equals("RealmSchedule")) {
            return RealmSchedule.class;

        }
        if (className.equals("RealmRogueApData")) {
            return RealmRogueApData.class;

        }
        if (className.equals("RealmPlayIntegrityTokenData")) {
            return RealmPlayIntegrityTokenData.class;

        }
        if (className.equals("RealmPhoneCallRestriction")) {
            return RealmPhoneCallRestriction.class;

        }
        if (className.equals("RealmPasswordData")) {
            return RealmPasswordData.class;

        }
        if (className.equals("RealmNetworkConfig")) {
            return RealmNetworkConfig.class;

        }
        if (className.equals("RealmNetworkChangeData")) {
            return RealmNetworkChangeData.class;

        }
        if (className.equals("RealmMtpReaction")) {
            return RealmMtpReaction.class;

        }
        if (className.equals("RealmMtpConfigurationElement")) {
            return RealmMtpConfigurationElement.class;

        }
        if (className.equals("RealmMtpAction")) {
            return RealmMtpAction.class;

        }
        if (className.equals("RealmMockLocationData")) {
            return RealmMockLocationData.class;

        }
        if (className.equals("RealmMessageDialogData")) {
            return RealmMessageDialogData.class;

        }
        if (className.equals("RealmMessageData")) {
            return RealmMessageData.class;

        }
        if (className.equals("RealmLocationRestriction")) {
            return RealmLocationRestriction.class;

        }
        if (className.equals("RealmLocationProfileData")) {
            return RealmLocationProfileData.class;

        }
        if (className.equals("RealmKnoxWarrantyBitData")) {
            return RealmKnoxWarrantyBitData.class;

        }
        if (className.equals("RealmFeedbackStateData")) {
            return RealmFeedbackStateData.class;

        }
        if (className.equals("RealmFeedbackData")) {
            return RealmFeedbackData.class;

        }
        if (className.equals("RealmDeviceEncryptionData")) {
            return RealmDeviceEncryptionData.class;

        }
        if (className.equals("RealmDevelopmentModeData")) {
            return RealmDevelopmentModeData.class;

        }
        if (className.equals("RealmDay")) {
            return RealmDay.class;

        }
        if (className.equals("RealmConnectionStateData")) {
            return RealmConnectionStateData.class;

        }
        if (className.equals("RealmConnectionData")) {
            return RealmConnectionData.class;

        }
        if (className.equals("RealmConditionalAccessDeviceId")) {
            return RealmConditionalAccessDeviceId.class;

        }
        if (className.equals("RealmCertificateMappingBinding")) {
            return RealmCertificateMappingBinding.class;

        }
        if (className.equals("RealmCertificateBindingData")) {
            return RealmCertificateBindingData.class;

        }
        if (className.equals("RealmBlueBorneVulnerabilityData")) {
            return RealmBlueBorneVulnerabilityData.class;

        }
        if (className.equals("RealmBatteryData")) {
            return RealmBatteryData.class;

        }
        if (className.equals("RealmAppsRestriction")) {
            return RealmAppsRestriction.class;

        }
        if (className.equals("RealmApnProfileData")) {
            return RealmApnProfileData.class;

        }
        if (className.equals("RealmApnData")) {
            return RealmApnData.class;

        }
        if (className.equals("RealmAdbData")) {
            return RealmAdbData.class;

        }
        // Any non-empty name not listed above ends here. The name is quoted in the message so the
        // caller can see which schema entry was missing.
        throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
    }

    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // Capacity 35 matches the 35 entries below. HashMap rounds it up to a table of 64 with a
        // threshold of 48 (64 * 0.75), so all entries fit without a rehash.
        HashMap map = new HashMap<>(35);
        // There is exactly one entry per model class, and the keys are the same 35 classes handled
        // by getClazzImpl and getSimpleClassNameImpl. Adding a model class means adding it here as
        // well.
        map.put(RealmWifiData.class, b6_2.g);
        map.put(RealmTolerance.class, z5_2.e);
        map.put(RealmSeLinuxEnforcingData.class, x5_2.e);
        map.put(RealmSchedule.class, v5_2.e);
        map.put(RealmRogueApData.class, t5_2.g);
        map.put(RealmPlayIntegrityTokenData.class, r5_2.f);
        map.put(RealmPhoneCallRestriction.class, p5_2.e);
        map.put(RealmPasswordData.class, n5_2.e);
        map.put(RealmNetworkConfig.class, l5_2.f);
        map.put(RealmNetworkChangeData.class, j5_2.i);
        map.put(RealmMtpReaction.class, h5_2.f);
        map.put(RealmMtpConfigurationElement.class, f5_2.e);
        map.put(RealmMtpAction.class, d5_2.h);
        map.put(RealmMockLocationData.class, b5_2.e);
        map.put(RealmMessageDialogData.class, z4_2.d);
        map.put(RealmMessageData.class, x4_2.k);
        map.put(RealmLocationRestriction.class, v4_2.h);
        map.put(RealmLocationProfileData.class, t4_2.i);
        map.put(RealmKnoxWarrantyBitData.class, r4_2.e);
        map.put(RealmFeedbackStateData.class, p4_2.g);
        map.put(RealmFeedbackData.class, n4_2.g);
        map.put(RealmDeviceEncryptionData.class, l4_2.e);
        map.put(RealmDevelopmentModeData.class, j4_2.e);
        map.put(RealmDay.class, h4_2.f);
        map.put(RealmConnectionStateData.class, f4_2.j);
        map.put(RealmConnectionData.class, d4_2.f);
        map.put(RealmConditionalAccessDeviceId.class, b4_2.e);
        map.put(RealmCertificateMappingBinding.class, z3_2.e);
        map.put(RealmCertificateBindingData.class, x3_2.h);
        map.put(RealmBlueBorneVulnerabilityData.class, v3_2.e);
        map.put(RealmBatteryData.class, t3_2.h);
        map.put(RealmAppsRestriction.class, r3_2.h);
        map.put(RealmApnProfileData.class, p3_2.A);
        map.put(RealmApnData.class, n3_2.e);
        map.put(RealmAdbData.class, l3_2.e);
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
        if (clazz.equals(RealmWifiData.class)) {
            return "RealmWifiData";
        }
        if (clazz.equals(RealmTolerance.class)) {
            return "RealmTolerance";
        }
        if (clazz.equals(RealmSeLinuxEnforcingData.class)) {
            return "RealmSeLinuxEnforcingData";
        }
        if (clazz.equals(RealmSchedule.class)) {
            return "RealmSchedule";
        }
        if (clazz.equals(RealmRogueApData.class)) {
            return "RealmRogueApData";
        }
        if (clazz.equals(RealmPlayIntegrityTokenData.class)) {
            return "RealmPlayIntegrityTokenData";
        }
        if (clazz.equals(RealmPhoneCallRestriction.class)) {
            return "RealmPhoneCallRestriction";
        }
        if (clazz.equals(RealmPasswordData.class)) {
            return "RealmPasswordData";
        }
        if (clazz.equals(RealmNetworkConfig.class)) {
            return "RealmNetworkConfig";
        }
        if (clazz.equals(RealmNetworkChangeData.class)) {
            return "RealmNetworkChangeData";
        }
        if (clazz.equals(RealmMtpReaction.class)) {
            return "RealmMtpReaction";
        }
        if (clazz.equals(RealmMtpConfigurationElement.class)) {
            return "RealmMtpConfigurationElement";
        }
        if (clazz.equals(RealmMtpAction.class)) {
            return "RealmMtpAction";
        }
        if (clazz.equals(RealmMockLocationData.class)) {
            return "RealmMockLocationData";
        }
        if (clazz.equals(RealmMessageDialogData.class)) {
            return "RealmMessageDialogData";
        }
        if (clazz.equals(RealmMessageData.class)) {
            return "RealmMessageData";
        }
        if (clazz.equals(RealmLocationRestriction.class)) {
            return "RealmLocationRestriction";
        }
        if (clazz.equals(RealmLocationProfileData.class)) {
            return "RealmLocationProfileData";
        }
        if (clazz.equals(RealmKnoxWarrantyBitData.class)) {
            return "RealmKnoxWarrantyBitData";
        }
        if (clazz.equals(RealmFeedbackStateData.class)) {
            return "RealmFeedbackStateData";
        }
        if (clazz.equals(RealmFeedbackData.class)) {
            return "RealmFeedbackData";
        }
        if (clazz.equals(RealmDeviceEncryptionData.class)) {
            return "RealmDeviceEncryptionData";
        }
        if (clazz.equals(RealmDevelopmentModeData.class)) {
            return "RealmDevelopmentModeData";
        }
        if (clazz.equals(RealmDay.class)) {
            return "RealmDay";
        }
        if (clazz.equals(RealmConnectionStateData.class)) {
            return "RealmConnectionStateData";
        }
        if (clazz.equals(RealmConnectionData.class)) {
            return "RealmConnectionData";
        }
        if (clazz.equals(RealmConditionalAccessDeviceId.class)) {
            return "RealmConditionalAccessDeviceId";
        }
        if (clazz.equals(RealmCertificateMappingBinding.class)) {
            return "RealmCertificateMappingBinding";
        }
        if (clazz.equals(RealmCertificateBindingData.class)) {
            return "RealmCertificateBindingData";
        }
        if (clazz.equals(RealmBlueBorneVulnerabilityData.class)) {
            return "RealmBlueBorneVulnerabilityData";
        }
        if (clazz.equals(RealmBatteryData.class)) {
            return "RealmBatteryData";
        }
        if (clazz.equals(RealmAppsRestriction.class)) {
            return "RealmAppsRestriction";
        }
        if (clazz.equals(RealmApnProfileData.class)) {
            return "RealmApnProfileData";
        }
        if (clazz.equals(RealmApnData.class)) {
            return "RealmApnData";
        }
        if (clazz.equals(RealmAdbData.class)) {
            return "RealmAdbData";
        }
        // This is reached for any class not listed above, including subclasses of listed classes.
        throw getMissingProxyClassException(clazz);
    }

    // True for the listed model classes and their subclasses.
    @Override
    public final boolean l(Class<? extends RealmModel> clazz) {
        // Only 22 of the 35 model classes appear here. RealmTolerance, RealmSchedule,
        // RealmPhoneCallRestriction, RealmNetworkConfig, the three RealmMtp classes,
        // RealmMessageDialogData, RealmLocationRestriction, RealmFeedbackStateData, RealmDay,
        // RealmCertificateMappingBinding and RealmAppsRestriction all return false. A null clazz
        // throws NullPointerException from isAssignableFrom.
        return RealmWifiData.class.isAssignableFrom(clazz) ||
                RealmSeLinuxEnforcingData.class.isAssignableFrom(clazz) ||
                RealmRogueApData.class.isAssignableFrom(clazz) ||
                RealmPlayIntegrityTokenData.class.isAssignableFrom(clazz) ||
                RealmPasswordData.class.isAssignableFrom(clazz) ||
                RealmNetworkChangeData.class.isAssignableFrom(clazz) ||
                RealmMockLocationData.class.isAssignableFrom(clazz) ||
                RealmMessageData.class.isAssignableFrom(clazz) ||
                RealmLocationProfileData.class.isAssignableFrom(clazz) ||
                RealmKnoxWarrantyBitData.class.isAssignableFrom(clazz) ||
                RealmFeedbackData.class.isAssignableFrom(clazz) ||
                RealmDeviceEncryptionData.class.isAssignableFrom(clazz) ||
                RealmDevelopmentModeData.class.isAssignableFrom(clazz) ||
                RealmConnectionStateData.class.isAssignableFrom(clazz) ||
                RealmConnectionData.class.isAssignableFrom(clazz) ||
                RealmConditionalAccessDeviceId.class.isAssignableFrom(clazz) ||
                RealmCertificateBindingData.class.isAssignableFrom(clazz) ||
                RealmBlueBorneVulnerabilityData.class.isAssignableFrom(clazz) ||
                RealmBatteryData.class.isAssignableFrom(clazz) ||
                RealmApnProfileData.class.isAssignableFrom(clazz) ||
                RealmApnData.class.isAssignableFrom(clazz) ||
                RealmAdbData.class.isAssignableFrom(clazz);
    }

}
