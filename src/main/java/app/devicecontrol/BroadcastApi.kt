package app.devicecontrol

import io.reactivex.rxjava3.core.Completable

/**
 * Registers and unregisters the app's runtime broadcast receivers and sends the app's own
 * broadcasts.
 */
interface BroadcastApi {
    /** Tells Google Play services that the factory reset protection configuration changed. */
    fun sendFrpConfigChanged()

    /** Hands the enrollment secret and device id to the Knox Mobile Enrollment receiver. */
    fun enrollDevice(secret: String, deviceId: String): Completable

    fun registerTimezoneReceiver()

    fun registerAppUninstallReceiver()

    fun registerRootReceiver()

    fun registerLocaleReceiver()

    fun registerLockScreenReceiver()

    fun registerAnyDataStateReceiver()

    fun unregisterWifiReceiver()

    fun registerManagedProfileReceiver()

    fun registerSimStateReceiver()

    fun registerHardwareKeyReceiver()

    fun unregisterAfwProfileReceiver()

    fun registerStorageReceiver()

    fun registerAppInstallReceiver()

    fun registerWifiReceiver()

    fun registerBatteryReceiver()

    fun registerUsbReceiver()

    fun registerLocationModeReceiver()

    fun registerLocationCallReceiver()
}
