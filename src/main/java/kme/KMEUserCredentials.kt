/*
 * Holds a user name and a password, each defaulting to an empty string.
 */
package kme

data class KMEUserCredentials(val userName: String = "", val password: String = "")
