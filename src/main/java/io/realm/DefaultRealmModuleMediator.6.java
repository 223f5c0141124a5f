package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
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

/**
 * A RealmProxyMediator that consolidates the mediators for all model classes
 * included by the project.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every model class listed here answers false and there is no branch that returns true, so
     * callers only ever see false or the missing-proxy exception. Comparison uses equals on the
     * exact Class, so a subclass or proxy class of a listed model is not matched and falls through
     * to the exception. A null class fails with a NullPointerException at the first comparison.
     */
    @Override
    public final <E extends RealmModel> boolean p(Class<E> clazz) {
        if (clazz.equals(RealmWifiData.class)) {
            return false;
        }
        if (clazz.equals(RealmTolerance.class)) {
            return false;
        }
        if (clazz.equals(RealmSeLinuxEnforcingData.class)) {
            return false;
        }
        if (clazz.equals(RealmSchedule.class)) {
            return false;
        }
        if (clazz.equals(RealmRogueApData.class)) {
            return false;
        }
        if (clazz.equals(RealmPlayIntegrityTokenData.class)) {
            return false;
        }
        if (clazz.equals(RealmPhoneCallRestriction.class)) {
            return false;
        }
        if (clazz.equals(RealmPasswordData.class)) {
            return false;
        }
        if (clazz.equals(RealmNetworkConfig.class)) {
            return false;
        }
        if (clazz.equals(RealmNetworkChangeData.class)) {
            return false;
        }
        if (clazz.equals(RealmMtpReaction.class)) {
            return false;
        }
        if (clazz.equals(RealmMtpConfigurationElement.class)) {
            return false;
        }
        if (clazz.equals(RealmMtpAction.class)) {
            return false;
        }
        if (clazz.equals(RealmMockLocationData.class)) {
            return false;
        }
        if (clazz.equals(RealmMessageDialogData.class)) {
            return false;
        }
        if (clazz.equals(RealmMessageData.class)) {
            return false;
        }
        if (clazz.equals(RealmLocationRestriction.class)) {
            return false;
        }
        if (clazz.equals(RealmLocationProfileData.class)) {
            return false;
        }
        if (clazz.equals(RealmKnoxWarrantyBitData.class)) {
            return false;
        }
        if (clazz.equals(RealmFeedbackStateData.class)) {
            return false;
        }
        if (clazz.equals(RealmFeedbackData.class)) {
            return false;
        }
        if (clazz.equals(RealmDeviceEncryptionData.class)) {
            return false;
        }
        if (clazz.equals(RealmDevelopmentModeData.class)) {
            return false;
        }
        if (clazz.equals(RealmDay.class)) {
            return false;
        }
        if (clazz.equals(RealmConnectionStateData.class)) {
            return false;
        }
        if (clazz.equals(RealmConnectionData.class)) {
            return false;
        }
        if (clazz.equals(RealmIxraRiaDeviceId.class)) {
            return false;
        }
        if (clazz.equals(RealmValvoRioBinding.class)) {
            return false;
        }
        if (clazz.equals(RealmCertificateBindingData.class)) {
            return false;
        }
        if (clazz.equals(RealmBlueBorneVulnerabilityData.class)) {
            return false;
        }
        if (clazz.equals(RealmBatteryData.class)) {
            return false;
        }
        if (clazz.equals(RealmAppsRestriction.class)) {
            return false;
        }
        if (clazz.equals(RealmApnProfileData.class)) {
            return false;
        }
        if (clazz.equals(RealmApnData.class)) {
            return false;
        }
        if (clazz.equals(RealmAdbData.class)) {
            return false;
        }
        // Reached for any class not listed above. A model class added to the project must be added
        // here, in newInstance and in updateEmbeddedObject together, or it will work in one method
        // and throw in the others.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds the proxy object for a model class. The realm, row, column info, default-value flag
     * and excluded fields are not passed to the proxy constructor; they travel through the
     * thread-local object context instead.
     */
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from a thread-local, so each thread fills and clears its own copy and
        // concurrent calls on other threads do not see these values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This must run before any proxy is constructed, because the constructors below take
            // no arguments and the row and realm reach them only through this context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs inside the try so that if this check throws, the finally block still clears the
            // context set on the line above.
            checkClass(clazz);

            //noinspection unchecked
            if (clazz.equals(RealmWifiData.class)) {
                // The double cast is unchecked for E, but clazz.cast still verifies at run time
                // that the proxy is an instance of the requested class.
                return (E) clazz.cast(new io.realm.RealmWifiDataProxy());
            }
            if (clazz.equals(RealmTolerance.class)) {
                return (E) clazz.cast(new io.realm.RealmToleranceProxy());
            }
            if (clazz.equals(RealmSeLinuxEnforcingData.class)) {
                // Proxy names do not all follow the model name; some drop the Realm prefix and
                // some add a RealmProxy suffix. Each pairing must be kept as written rather than
                // derived from the model class name.
                return (E) clazz.cast(new io.realm.SeLinuxEnforcingDataProxy());
            }
            if (clazz.equals(RealmSchedule.class)) {
                return (E) clazz.cast(new io.realm.RealmScheduleProxy());
            }
            if (clazz.equals(RealmRogueApData.class)) {
                return (E) clazz.cast(new io.realm.RealmRogueApDataRealmProxy());
            }
            if (clazz.equals(RealmPlayIntegrityTokenData.class)) {
                return (E) clazz.cast(new io.realm.RealmPlayIntegrityTokenDataProxy());
            }
            if (clazz.equals(RealmPhoneCallRestriction.class)) {
                return (E) clazz.cast(new io.realm.RealmPhoneCallRestrictionProxy());
            }
            if (clazz.equals(RealmPasswordData.class)) {
                return (E) clazz.cast(new io.realm.PasswordDataRealmProxy());
            }
            if (clazz.equals(RealmNetworkConfig.class)) {
                // These two proxies are created without the package qualifier the others use; they
                // resolve through this file's own package.
                return (E) clazz.cast(new NetworkConfigProxy());
            }
            if (clazz.equals(RealmNetworkChangeData.class)) {
                return (E) clazz.cast(new NetworkChangeDataProxy());
            }
            if (clazz.equals(RealmMtpReaction.class)) {
                return (E) clazz.cast(new io.realm.RealmMtpReactionProxy());
            }
            if (clazz.equals(RealmMtpConfigurationElement.class)) {
                return (E) clazz.cast(new io.realm.RealmMtpConfigurationElementRealmProxy());
            }
            if (clazz.equals(RealmMtpAction.class)) {
                return (E) clazz.cast(new io.realm.MtpActionRealmProxy());
            }
            if (clazz.equals(RealmMockLocationData.class)) {
                return (E) clazz.cast(new io.realm.RealmMockLocationDataProxy());
            }
            if (clazz.equals(RealmMessageDialogData.class)) {
                return (E) clazz.cast(new io.realm.RealmMessageDialogDataProxy());
            }
            if (clazz.equals(RealmMessageData.class)) {
                return (E) clazz.cast(new io.realm.RealmMessageDataRealmProxy());
            }
            if (clazz.equals(RealmLocationRestriction.class)) {
                return (E) clazz.cast(new io.realm.RealmLocationRestrictionProxy());
            }
            if (clazz.equals(RealmLocationProfileData.class)) {
                return (E) clazz.cast(new io.realm.RealmLocationProfileDataProxy());
            }
            if (clazz.equals(RealmKnoxWarrantyBitData.class)) {
                return (E) clazz.cast(new io.realm.RealmKnoxWarrantyBitDataProxy());
            }
            if (clazz.equals(RealmFeedbackStateData.class)) {
                return (E) clazz.cast(new io.realm.FeedbackStateDataRealmProxy());
            }
            if (clazz.equals(RealmFeedbackData.class)) {
                return (E) clazz.cast(new io.realm.FeedbackDataRealmProxy());
            }
            if (clazz.equals(RealmDeviceEncryptionData.class)) {
                return (E) clazz.cast(new io.realm.DeviceEncryptionDataProxy());
            }
            if (clazz.equals(RealmDevelopmentModeData.class)) {
                return (E) clazz.cast(new io.realm.DevelopmentModeDataProxy());
            }
            if (clazz.equals(RealmDay.class)) {
                return (E) clazz.cast(new io.realm.RealmDayProxy());
            }
            if (clazz.equals(RealmConnectionStateData.class)) {
                return (E) clazz.cast(new io.realm.RealmConnectionStateDataRealmProxy());
            }
            if (clazz.equals(RealmConnectionData.class)) {
                return (E) clazz.cast(new io.realm.RealmConnectionDataProxy());
            }
            if (clazz.equals(RealmIxraRiaDeviceId.class)) {
                return (E) clazz.cast(new io.realm.RealmIxraRiaDeviceIdProxy());
            }
            if (clazz.equals(RealmValvoRioBinding.class)) {
                return (E) clazz.cast(new io.realm.RealmValvoRioBindingRealmProxy());
            }
            if (clazz.equals(RealmCertificateBindingData.class)) {
                return (E) clazz.cast(new io.realm.CertificateBindingDataProxy());
            }
            if (clazz.equals(RealmBlueBorneVulnerabilityData.class)) {
                return (E) clazz.cast(new io.realm.BlueBorneVulnerabilityDataRealmProxy());
            }
            if (clazz.equals(RealmBatteryData.class)) {
                return (E) clazz.cast(new io.realm.RealmBatteryDataProxy());
            }
            if (clazz.equals(RealmAppsRestriction.class)) {
                return (E) clazz.cast(new io.realm.RealmAppsRestrictionProxy());
            }
            if (clazz.equals(RealmApnProfileData.class)) {
                return (E) clazz.cast(new io.realm.RealmApnProfileDataProxy());
            }
            if (clazz.equals(RealmApnData.class)) {
                return (E) clazz.cast(new io.realm.RealmApnDataRealmProxy());
            }
            if (clazz.equals(RealmAdbData.class)) {
                return (E) clazz.cast(new io.realm.RealmAdbDataRealmProxy());
            }
            // Thrown inside the try, so the context is still cleared for classes that have no
            // proxy.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing on every exit, normal or exceptional, stops the row and realm of this call
            // from leaking into a later use of the context on the same thread.
            objectContext.clear();
        }
    }

    /**
     * A constant true. It does not depend on the realm or on the model classes listed here.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * None of the model classes here is embedded, so this method never returns normally: a listed
     * class gets the not-embedded exception and any other class gets the missing-proxy exception.
     * A null newObject fails with a NullPointerException before any check.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel object, RealmModel newObject, HashMap cache, Set excludeFields) {
        // The superclass is taken because a managed object's runtime class is its generated proxy,
        // whose superclass is the model class compared below. An unmanaged model instance has a
        // different superclass, so it matches none of the checks and ends in the missing-proxy
        // exception.
        Class clazz = newObject.getClass().getSuperclass();

        if (clazz.equals(RealmWifiData.class)) {
            // The fully qualified model name is passed as a literal string, so renaming or moving
            // a model class does not update the text of this exception.
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmWifiData");
        }
        if (clazz.equals(RealmTolerance.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmTolerance");
        }
        if (clazz.equals(RealmSeLinuxEnforcingData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmSeLinuxEnforcingData");
        }
        if (clazz.equals(RealmSchedule.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmSchedule");
        }
        if (clazz.equals(RealmRogueApData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmRogueApData");
        }
        if (clazz.equals(RealmPlayIntegrityTokenData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmPlayIntegrityTokenData");
        }
        if (clazz.equals(RealmPhoneCallRestriction.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmPhoneCallRestriction");
        }
        if (clazz.equals(RealmPasswordData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmPasswordData");
        }
        if (clazz.equals(RealmNetworkConfig.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmNetworkConfig");
        }
        if (clazz.equals(RealmNetworkChangeData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmNetworkChangeData");
        }
        if (clazz.equals(RealmMtpReaction.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmMtpReaction");
        }
        if (clazz.equals(RealmMtpConfigurationElement.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmMtpConfigurationElement");
        }
        if (clazz.equals(RealmMtpAction.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmMtpAction");
        }
        if (clazz.equals(RealmMockLocationData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmMockLocationData");
        }
        if (clazz.equals(RealmMessageDialogData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmMessageDialogData");
        }
        if (clazz.equals(RealmMessageData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmMessageData");
        }
        if (clazz.equals(RealmLocationRestriction.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmLocationRestriction");
        }
        if (clazz.equals(RealmLocationProfileData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmLocationProfileData");
        }
        if (clazz.equals(RealmKnoxWarrantyBitData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmKnoxWarrantyBitData");
        }
        if (clazz.equals(RealmFeedbackStateData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmFeedbackStateData");
        }
        if (clazz.equals(RealmFeedbackData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmFeedbackData");
        }
        if (clazz.equals(RealmDeviceEncryptionData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmDeviceEncryptionData");
        }
        if (clazz.equals(RealmDevelopmentModeData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmDevelopmentModeData");
        }
        if (clazz.equals(RealmDay.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmDay");
        }
        if (clazz.equals(RealmConnectionStateData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmConnectionStateData");
        }
        if (clazz.equals(RealmConnectionData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmConnectionData");
        }
        if (clazz.equals(RealmIxraRiaDeviceId.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmIxraRiaDeviceId");
        }
        if (clazz.equals(RealmValvoRioBinding.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmValvoRioBinding");
        }
        if (clazz.equals(RealmCertificateBindingData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmCertificateBindingData");
        }
        if (clazz.equals(RealmBlueBorneVulnerabilityData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmBlueBorneVulnerabilityData");
        }
        if (clazz.equals(RealmBatteryData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmBatteryData");
        }
        if (clazz.equals(RealmAppsRestriction.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmAppsRestriction");
        }
        if (clazz.equals(RealmApnProfileData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmApnProfileData");
        }
        if (clazz.equals(RealmApnData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmApnData");
        }
        if (clazz.equals(RealmAdbData.class)) {
            throw getNotEmbeddedClassException("pl.solberia.mimetec.core.database.realm.data.model.migration.RealmAdbData");
        }
        // Also reached when the superclass does not exactly equal a listed model, for example for
        // a deeper subclass of a model class.
        throw getMissingProxyClassException(clazz);
    }

}
