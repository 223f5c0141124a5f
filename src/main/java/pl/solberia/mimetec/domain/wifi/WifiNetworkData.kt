/*
 * Pairs a profile id with its network id, and both default to -1.
 */
package pl.solberia.mimetec.domain.wifi

data class WifiNetworkData(
    val profileId: Int = -1,
    val networkId: Int = -1,
)
