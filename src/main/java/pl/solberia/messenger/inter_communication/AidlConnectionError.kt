/*
 * Base exception for AIDL connection errors; a null detail message becomes empty text after the
 * fixed prefix.
 */
package pl.solberia.messenger.inter_communication

abstract class AidlConnectionError(message: String?) :
    Exception("Unable to connect with application | ${message.orEmpty()}")
