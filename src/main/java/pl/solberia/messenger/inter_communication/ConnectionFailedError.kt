/*
 * AIDL connection error whose detail text is always the fixed "connection failed".
 */
package pl.solberia.messenger.inter_communication

class ConnectionFailedError : AidlConnectionError("connection failed")
