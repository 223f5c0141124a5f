package devicecontrol

/**
 * The device's network API under the name the device-status readers and the Wi-Fi implementation use.
 */
typealias NetworkInfoProvider = app.devicecontrol.NetworkInfo2
