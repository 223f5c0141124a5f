/*
 * Holds connection status, interface, IP and optional MAC; mac defaults to null, so callers may
 * pass only the first three values.
 */
package app.network.state

import pl.solberia.mimetec.core.shared.common.data.model.network.NetworkInterface

data class NetworkInfo(
    val connected: Boolean,
    val networkInterface: NetworkInterface,
    val ip: String?,
    val mac: String? = null,
) {
    // Disconnected state with no known interface or addresses
    constructor() : this(
        connected = false, networkInterface = NetworkInterface.UNKNOWN, ip = null, mac = null
    )
}
