/*
 * Immutable snapshot of network fields: strings default to null and dns to empty.
 */
package pl.solberia.mimetec.domain.mtp

data class WifiData(
    val bssid: String? = null,
    val ssid: String? = null,
    val proxy: String? = null,
    val gateway: String? = null,
    val dns: List<String> = emptyList(),
)
