package pl.solberia.mimetec.domain.policy.apply.security.provider

import app.security.policy.SecurityPolicyApi

/*
 * The named settings the steps apply, on the SecurityPolicyApi members that carry them. Each pairing
 * follows where the implementations send the member: the device owner, Knox, managed-profile and
 * version-aware policies and the providers that are built over them.
 */

/** Screen capture: an admin call as device owner, Knox, and enable/disable on the managed profile. */
fun SecurityPolicyApi.setAllowScreenshots(enabled: Boolean) = setAdminFeatureC(enabled)

/** The restriction that the three install-source resets write. */
fun SecurityPolicyApi.setAllowInstallAppsFromUnknownSources(enabled: Boolean) = setRestrictionJ(enabled)

/** Knox only: Android has no firmware-recovery switch. */
fun SecurityPolicyApi.setAllowFirmwareRecovery(enabled: Boolean) = setFeatureQ(enabled)

/** Knox, and the profile policy on a managed profile; the device owner takes it through usbDebug. */
fun SecurityPolicyApi.setAllowDevelopmentOptions(enabled: Boolean) = setFeatureX(enabled)

/** Account management: an admin call, which the version-aware (profile owner) policy forwards. */
fun SecurityPolicyApi.setAllowAddGoogleAccounts(enabled: Boolean) = setAdminFeatureL(enabled)

/** Cross-profile copy and paste: the one restriction the version-aware policy writes itself. */
fun SecurityPolicyApi.setAllowCopyTextBetweenDeviceAndContainer(enabled: Boolean) = setFeatureI(enabled)

/** Restriction as device owner, Knox in Knox mode. */
fun SecurityPolicyApi.setAllowUsbDebug(enabled: Boolean) = setFeatureY(enabled)

/** Restriction as device owner, and Knox's own switch too when Knox is activated. */
fun SecurityPolicyApi.setAllowFactoryReset(enabled: Boolean) = setKnoxFeatureA(enabled)

/* The six smart-lock options, which every implementation hands to SmartLockApi. */
fun SecurityPolicyApi.setAllowSmartLockVoice(enabled: Boolean) = setFeatureL(enabled)

fun SecurityPolicyApi.setAllowSmartLockOnBody(enabled: Boolean) = setFeatureM(enabled)

fun SecurityPolicyApi.setAllowSmartLockPlaces(enabled: Boolean) = setFeatureN(enabled)

fun SecurityPolicyApi.setAllowSmartLockFace(enabled: Boolean) = setFeatureO2(enabled)

fun SecurityPolicyApi.setAllowSmartLockBluetooth(enabled: Boolean) = setFeatureP(enabled)

fun SecurityPolicyApi.setAllowSmartLockNfc(enabled: Boolean) = setFeatureS(enabled)

/*
 * The three user restrictions: the device owner writes them through the admin's restriction policy,
 * the profile owner and managed profile forward them to it, Knox leaves them alone.
 */
fun SecurityPolicyApi.setAllowAddUser(enabled: Boolean) = setFeatureH(enabled)

fun SecurityPolicyApi.setAllowAddRemoveAccounts(enabled: Boolean) = setFeatureK(enabled)

fun SecurityPolicyApi.setAllowSafeBootDevice(enabled: Boolean) = setFeatureV(enabled)

/*
 * The three managed-profile contact settings: written by the profile owner through the admin's
 * cross-profile setters; empty on the device owner and on Knox.
 */
fun SecurityPolicyApi.setAllowCrossProfileContactsSearch(enabled: Boolean) = setFeatureG(enabled)

fun SecurityPolicyApi.setAllowCrossProfileIdentifyCallerId(enabled: Boolean) = setFeatureC(enabled)

fun SecurityPolicyApi.setAllowShareContactsViaBluetooth(enabled: Boolean) = setFeatureR(enabled)
