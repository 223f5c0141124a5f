/*
 * Holds a server address, which defaults to an empty string.
 */
package kme

data class KMECustomData(val serverAddress: String = "")
