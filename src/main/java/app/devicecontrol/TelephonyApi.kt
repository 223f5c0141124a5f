package app.devicecontrol

/**
 * The callers' name for the phone API that PhoneInfo implements.
 */
typealias TelephonyApi = Reflector
