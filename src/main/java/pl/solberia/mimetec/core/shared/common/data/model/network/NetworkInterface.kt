/*
 * The kinds of network link a device can report, with an UNKNOWN fallback.
 */
package pl.solberia.mimetec.core.shared.common.data.model.network

enum class NetworkInterface {
    WIFI, CELLULAR, ETHERNET, UNKNOWN
}
