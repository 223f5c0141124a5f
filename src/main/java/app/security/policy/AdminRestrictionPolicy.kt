package app.security.policy

import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.api.RestrictionSwitches

/*
 * The admin members the security policies call, on the AdminApi members that do it. Every setter
 * takes the enabled form: true allows the feature.
 */

/** This user's restrictions, in enabled form. */
fun AdminApi.restrictionPolicy(): RestrictionSwitches = camera

/** Factory reset (setKnoxFeatureA). */
fun RestrictionSwitches.setFeatureA(enabled: Boolean) = setFactoryResetAllowed(enabled)

/** Adding users (allowAddUser). */
fun RestrictionSwitches.setFeatureH(enabled: Boolean) = setAddUserAllowed(enabled)

/** Adding and removing accounts (allowAddRemoveAccounts). */
fun RestrictionSwitches.setFeatureK(enabled: Boolean) = setModifyAccountsAllowed(enabled)

/** Booting into safe mode (allowSafeBootDevice). */
fun RestrictionSwitches.setFeatureV(enabled: Boolean) = setSafeBootAllowed(enabled)

/** USB debugging (allowUsbDebug). */
fun RestrictionSwitches.setFeatureY(enabled: Boolean) = setDebuggingAllowed(enabled)

/** Copy and paste between the work profile and the personal side (allowCopyTextBetweenDeviceAndContainer). */
fun RestrictionSwitches.setFeatureI(enabled: Boolean) = setCrossProfileCopyPasteAllowed(enabled)

/** Installing from unknown sources in this profile (allowInstallAppsFromUnknownSources and the resets). */
fun RestrictionSwitches.setRestrictionJ(enabled: Boolean) = setUnknownSourcesAllowed(enabled)

/** Installing from unknown sources anywhere on the device (the resets). */
fun RestrictionSwitches.setSecondaryRestriction(enabled: Boolean) = setUnknownSourcesGloballyAllowed(enabled)

/*
 * The managed-profile contact settings, which only the profile owner writes. The admin's setters
 * take the enabled form despite their names (they hand the platform the negation).
 */
fun AdminApi.setFeatureG(enabled: Boolean) = setCrossProfileContactsSearchDisabled(enabled)

fun AdminApi.setFeatureC(enabled: Boolean) = setCrossProfileCallerIdDisabled(enabled)

fun AdminApi.setFeatureR(enabled: Boolean) = setBluetoothContactSharingDisabled(enabled)

/** Screen capture (allowScreenshots): the admin's setter takes the enabled form despite its name, as the contact setters above. */
fun AdminApi.setAdminFeatureC(enabled: Boolean) = setScreenCaptureDisabled(enabled)

/** Managing Google accounts (allowAddGoogleAccounts). */
fun AdminApi.setAdminFeatureL(enabled: Boolean) = setModifyGoogleAccountsAllowed(enabled)

/** The managed profile's own settings, which the managed-profile policy writes apart from the device owner. */
fun AdminApi.profilePolicy(): ProfilePolicy = ProfilePolicy(this)

class ProfilePolicy(private val adminApi: AdminApi) {
    /** Screen capture in the profile (allowScreenshots). */
    fun enableFeatureC() = adminApi.setAdminFeatureC(true)

    fun disableFeatureC() = adminApi.setAdminFeatureC(false)

    /** Development options in the profile (allowDevelopmentOptions): its debugging-features restriction. */
    fun setFeatureX(enabled: Boolean) = adminApi.restrictionPolicy().setDebuggingAllowed(enabled)
}
