package pl.solberia.mimetec.domain.enroll

import app.knox.AppListControl

/*
 * SettingsRunnable kind 1 (KnoxLocationCallRepository's forced location) on the Knox location policy
 * that AppListControl wraps (device.knox.KnoxLocationPolicy): the location providers, whether the
 * GPS state may be changed, and starting the GPS.
 */

/** Whether the GPS state may be changed (isGPSStateChangeAllowed). */
internal fun AppListControl.isEnabled(): Boolean = isListEmpty()

/** The location providers. */
internal fun AppListControl.keys(): List<String> = getPackages()

/** Turns one location provider on or off. */
internal fun AppListControl.setFlag(provider: String, enabled: Boolean) = setPackageState(provider, enabled)

/** Allows or forbids changing the GPS state (setGPSStateChangeAllowed). */
internal fun AppListControl.setLocked(allowed: Boolean) = setPackagesEnabled(allowed)

/** Starts the GPS (startGPS). */
internal fun AppListControl.setApplied(start: Boolean) = setListEnabled(start)
