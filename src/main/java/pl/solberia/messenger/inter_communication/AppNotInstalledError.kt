/*
 * AIDL connection error whose detail text comes from the caller and may be null.
 */
package pl.solberia.messenger.inter_communication

class AppNotInstalledError(message: String?) : AidlConnectionError(message)
