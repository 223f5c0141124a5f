/*
 * Groups an app secret, user credentials and custom data into one value.
 */
package kme

data class KMEConfig(val appSecret: String, val userCredentials: KMEUserCredentials, val customData: KMECustomData)
