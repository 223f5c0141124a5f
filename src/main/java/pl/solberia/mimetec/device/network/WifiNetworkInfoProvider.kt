/*
 * Answers NetworkInfoProvider queries by combining several sources. ConnectivityManager's active
 * network info drives the Wi-Fi and mobile checks, and AndroidNetworkIpProvider supplies
 * per-interface addresses. TelephonyManager provides SIM and operator fields, CarrierSource
 * provides cell data, and the injected connectionRepository holds the stored connection snapshot,
 * signal and cell type. The properties are thin getters over the methods and are recomputed on
 * every read. Telephony and MAC lookups swallow exceptions and return an empty string or null
 * instead.
 */
package pl.solberia.mimetec.device.network

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import app.connectivity.CarrierSource
import devicecontrol.NetworkInfoProvider
import java.net.NetworkInterface
import java.util.Locale
import app.connectivity3.NetworkData
import pl.solberia.mimetec.core.shared.common.data.model.network.CellConnectionType
import app.repository.LocationRestrictionStore
import app.network.state.NetworkInfo as NetworkInfo2

class WifiNetworkInfoProvider(
        private val connectivityManager: ConnectivityManager,
        private val wifiManager: WifiManager,
        private val cellularNetworkData: CarrierSource,
        private val connectionRepository: LocationRestrictionStore,
        private val telephonyManager: TelephonyManager,
        private val ipProvider: AndroidNetworkIpProvider
) : NetworkInfoProvider {

    override val cellData: List<NetworkData>
        get() = getCellularNetworks()

    /**
     * Tries Wi-Fi, then cellular, then ethernet. The first two are empty unless their transport is
     * the active connected one, so only the active transport or ethernet can supply an address; if
     * none does, the result is an empty string.
     */
    override val ipAddress: String
        get() = getWifiIp().ifEmpty { getCellularIp() }.ifEmpty { getEthernetIp() ?: "" }

    override val isConnected: Boolean
        get() = isConnectionActive()

    override val isMobileData: Boolean
        get() = isMobileConnected()

    override val isWifi: Boolean
        get() = isWifiConnected()

    /**
     * Falls back to a default NetworkInfo2 when the repository holds no snapshot.
     */
    override val networkInfo: NetworkInfo2
        get() = getActiveConnection() ?: NetworkInfo2()

    override val signal: Int?
        get() = getSignalStrength()

    /**
     * Here and in the three getters below, !! turns a null from TelephonyManager into an
     * exception, which the catch maps to "", just as it does for a SecurityException from a
     * missing permission.
     */
    override val operatorName: String
        get() = try { telephonyManager.networkOperatorName!! } catch (exc: Exception) { "" }

    override val simOperator: String
        get() = try { telephonyManager.simOperator!! } catch (exc: Exception) { "" }

    override val simSerial: String
        @SuppressLint("MissingPermission", "HardwareIds")
        get() = try { telephonyManager.simSerialNumber!! } catch (exc: Exception) { "" }

    override val phoneNumber: String
        @SuppressLint("MissingPermission", "HardwareIds")
        get() = try { telephonyManager.line1Number!! } catch (exc: Exception) { "" }

    @SuppressLint("MissingPermission")
    override fun isWifiConnected(): Boolean {
        // True only if the active network is of type Wi-Fi and reports isConnected; a null active
        // network gives false.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null &&
                activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI &&
                activeNetworkInfo.isConnected
    }

    /**
     * The SSID is returned as WifiManager reports it, trimmed only of surrounding whitespace.
     */
    @SuppressLint("MissingPermission")
    override fun getWifiSsid(): String = wifiManager.connectionInfo.ssid.trim()

    override fun getCellularNetworks(): List<NetworkData> = cellularNetworkData.invoke()

    @SuppressLint("MissingPermission")
    override fun isMobileConnected(): Boolean {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null &&
                activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE &&
                activeNetworkInfo.isConnected
    }

    override fun getActiveConnection(): NetworkInfo2? = connectionRepository.getSchedule()

    /**
     * Returns "" rather than null both when mobile data is not the active connection and when no
     * address is found.
     */
    override fun getCellularIp(): String = if (isMobileConnected())
        ipProvider.findAddress(AndroidNetworkIpProvider.NetworkType.CELLULAR) ?: "" else ""

    override fun getSignalStrength(): Int? = connectionRepository.getInterval()

    override fun getCellConnectionType(): CellConnectionType? = connectionRepository.getLocationType()

    override fun getWifiIp() = if (isWifiConnected())
        ipProvider.findAddress(AndroidNetworkIpProvider.NetworkType.WIFI) ?: "" else ""

    /**
     * Unlike the Wi-Fi and cellular getters, this makes no active-connection check and passes null
     * through.
     */
    override fun getEthernetIp() = ipProvider.findAddress(AndroidNetworkIpProvider.NetworkType.ETHERNET)


    /**
     * Relies on the snapshot kept in connectionRepository; a missing snapshot counts as
     * disconnected.
     */
    override fun isConnectionActive(): Boolean {
        val connectionInfo = connectionRepository.getSchedule()
        return connectionInfo?.connected ?: false
    }

    /**
     * Formats the hardware address of each interface named exactly wlan0 as colon-separated
     * uppercase hex and keeps the last match. Any exception, for example from a missing hardware
     * address, ends the search and returns what was built so far, or null.
     */
    override fun getMacAddress(): String? {
        var mac: String? = null
        try {
            val all = NetworkInterface.getNetworkInterfaces()
            for (nif: NetworkInterface? in all.toList().filter { isWifiInterface(it) }) {
                val macBytes = nif!!.hardwareAddress
                val res1 = StringBuilder()
                // Each byte is masked to 0..255, so 10 becomes "0a" through the padding and -1
                // becomes "ff". Bytes {10, -1} therefore build "0a:ff:", and dropping the trailing
                // colon and uppercasing gives "0A:FF".
                for (b in macBytes) {
                    // Pad so that every byte has two hex digits
                    if (b in 0..15) res1.append("0");
                    res1.append(Integer.toHexString(b.toInt() and 0xFF));
                    res1.append(":")
                }
                // An empty hardware address leaves no trailing colon to remove and yields an empty
                // string.
                if (res1.isNotEmpty()) {
                    res1.deleteCharAt(res1.length - 1);
                }
                mac = res1.toString().uppercase(Locale.UK)
            }
        } catch (ex: Exception) {
        }
        return mac
    }

    companion object {
        /**
         * Compares the lowercased interface name for equality with the WIFI names, unlike the
         * substring match in AndroidNetworkIpProvider, so "wlan1" does not qualify.
         */
        fun isWifiInterface(ni: NetworkInterface): Boolean = AndroidNetworkIpProvider.NetworkType.WIFI.networkNames.any {
            ni.name.lowercase(Locale.getDefault()) == it
        }
    }
}
