package authdata

/**
 * Tells whether the device supports Android for Work (managed users and profiles).
 */
interface DeviceFeatureChecker {
    fun isAfwSupported(): Boolean
}
