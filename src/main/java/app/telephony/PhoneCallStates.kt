package app.telephony

/**
 * The phone call states that the telephony listeners report; ConnectionController holds it as its
 * phoneCallStateMapper. The listeners map TelephonyManager's call states themselves, so no member
 * of it is called.
 */
class PhoneCallStates
