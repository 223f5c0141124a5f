package pl.solberia.mimetec.device.network

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface

class AndroidNetworkIpProvider {

    @Suppress("SpellCheckingInspection")
    enum class NetworkType(vararg networkName: String) {
        CELLULAR("rmnet", "ccmni"),
        WIFI("wlan0"),
        ETHERNET("eth");

        val networkNames = networkName.toList()
    }

    // Prefers the last IPv4 address found on all matching interfaces, otherwise the last IPv6 one;
    // on failure returns what was found so far
    fun findAddress(networkType: NetworkType): String? {
        var ipv4: String? = null
        var ipv6: String? = null
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces().toList()

            // Interfaces whose name contains one of the type's names
            val javasuck = networkInterfaces.filter { networkType.networkNames.any { networkName -> it.name.contains(networkName) } }
            for (networkInterface in javasuck) {
                val kacz = networkInterface.inetAddresses.toList().filter { !it.isLoopbackAddress && !it.isLinkLocalAddress }
                for (address in kacz) {
                    when (address) {
                        is Inet4Address -> ipv4 = address.hostAddress
                        is Inet6Address -> ipv6 = address.hostAddress
                    }
                }
            }
        } catch (_: Exception) {
        }
        return ipv4 ?: ipv6
    }
}
