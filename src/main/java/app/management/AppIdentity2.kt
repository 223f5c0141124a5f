/*
 * Declares a read-only identity of a key, a nullable title and a numeric timestamp.
 */
package app.management

/**
 * Application identity.
 */
interface AppIdentity2 {
    val key: String
    val title: String?
    val timestamp: Long
}
