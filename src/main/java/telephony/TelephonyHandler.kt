package telephony

/**
 * A binding of the com.google.android.gms.internal.auth.TelephonyHandlerModule module: NetworkProvider (any id but 0
 * and 1) builds a new one on each get. No file in the tree reads it, so it has no members yet.
 */
class TelephonyHandler
