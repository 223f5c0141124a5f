package pl.solberia.mimetec.device.location

/**
 * The location helper that PhoneStateReceiver receives from the dependency graph
 * (LocationUtilsProvider builds it without arguments); the receiver calls none of its members.
 */
class LocationUtils
