/*
 * Identifies a network by its SSID together with a list of MAC addresses.
 */
package profile

data class NetworkConfigData(
    val ssid: String,
    val macAddresses: List<String>
)
