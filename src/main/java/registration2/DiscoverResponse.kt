/*
 * Holds one host name, which equality and hashing use.
 */
package registration2

data class DiscoverResponse(val hostName: String)
