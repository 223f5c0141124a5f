package app.services

import android.os.Build

/**
 * Android version checks. Each answer comes from the SDK level the device reports; the members
 * that DeviceCapabilities overrides are the checks it implements, the others are read from
 * [getSdkVersion].
 */
interface VersionApi {
    fun getSdkVersion(): Int

    /** True on API 27 and later. */
    fun isOreoMr1OrLater(): Boolean

    /** True on API 24 and later. */
    fun isRooted(): Boolean

    /** True on API 23 and later. */
    fun isManaged(): Boolean

    /** True on API 29 and later. */
    fun isEncrypted(): Boolean

    /** True on API 28 and later. */
    fun isSecure(): Boolean

    /** True on API 26 and later. */
    fun isCharging(): Boolean

    /** True on API 31 and later. */
    fun isDeveloperMode(): Boolean

    /** True on API 30 and later. */
    fun isTablet(): Boolean

    fun reset()

    fun wipe()

    fun lock()

    fun sdkVersion(): Int = getSdkVersion()

    /** The SDK level is fixed for the life of the process: there is nothing to read again. */
    fun refreshVersion() {}

    fun queryVersion() = refreshVersion()

    fun isAtLeastApi23(): Boolean = getSdkVersion() >= Build.VERSION_CODES.M

    fun isAtLeastApi24(): Boolean = getSdkVersion() >= Build.VERSION_CODES.N

    fun isAtLeastApi28(): Boolean = getSdkVersion() >= Build.VERSION_CODES.P

    fun isAtLeastApi30(): Boolean = getSdkVersion() >= Build.VERSION_CODES.R

    fun isAtLeastM(): Boolean = isAtLeastApi23()

    fun isAndroidPOrLater(): Boolean = isAtLeastApi28()

    fun isAndroidQOrLater(): Boolean = getSdkVersion() >= Build.VERSION_CODES.Q

    /** Android 7 (API 24) and later. */
    fun isSupported(): Boolean = isAtLeastApi24()

    /** Package suspension (API 24). */
    fun isSupportedVersion(): Boolean = isAtLeastApi24()

    /** Runtime permission grant states (API 23). */
    fun isVersionSupported(): Boolean = isAtLeastApi23()

    /** Device-protected storage (API 24). */
    fun isDirectBootSupported(): Boolean = isAtLeastApi24()

    /** SimpleDateFormat's ISO 8601 zone pattern XXX (API 24). */
    fun hasIsoTimezone(): Boolean = isAtLeastApi24()

    /** Separate password for the work profile container (API 24). */
    fun supportsContainer(): Boolean = isAtLeastApi24()

    /** Override APNs through DevicePolicyManager (API 28). */
    fun isApnApiAvailable(): Boolean = isAtLeastApi28()

    fun isApnSupported(): Boolean = isApnApiAvailable()

    fun supportsApnSettings(): Boolean = isApnApiAvailable()

    /** Location on/off through DevicePolicyManager (API 30). */
    fun supportsLocationPolicy(): Boolean = isAtLeastApi30()

    fun supportsLocationState(): Boolean = isAtLeastApi30()

    /** Location modes other than on and off are gone from API 28. */
    fun requiresHighAccuracyCheck(): Boolean = !isAtLeastApi28()

    /** Password complexity replaces the separate minimums for profile owners (API 31). */
    fun supportsReducedPasswordPolicy(): Boolean = getSdkVersion() >= Build.VERSION_CODES.S

    fun isNetworkVerificationSupported(): Boolean = getSdkVersion() >= Build.VERSION_CODES.O

    fun shouldIncludeMdmPackage(): Boolean = getSdkVersion() >= Build.VERSION_CODES.O_MR1

    fun isNewerVersion(): Boolean = getSdkVersion() >= Build.VERSION_CODES.O
}
