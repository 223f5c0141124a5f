/*
 * Classifies the current Wi-Fi connection against the configured safe networks and picks the
 * follow-up. UNKNOWN goes to a deferred supplier that is given the SSID. Every other status goes
 * to CheckWifiStatusAction, deferred until subscription.
 */
package pl.solberia.mimetec.domain.mtp

import profile.ReactionConfigWithNetworks as WifiMtpFactor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus
import geofencing.profile.ProfileActionSupplier as BssidUnavailableSupplier

class WifiStatusMapper2(
    private val context: MtpContext,
    private val wifiData: WifiData
) : Function<WifiMtpFactor?, Completable> {
    override fun apply(info: WifiMtpFactor?): Completable {
        val ctx = context
        val data = wifiData
        val status = determineWifiStatus(info, data)

        return when (status) {
            WifiMtpStatus.UNKNOWN -> CompletableDefer(BssidUnavailableSupplier(1, ctx, data.ssid) as Supplier<Completable>)
            else -> CompletableDefer(CheckWifiStatusAction(ctx, status, info, data))
        }
    }

    private fun determineWifiStatus(
        info: WifiMtpFactor?,
        data: WifiData
    ): WifiMtpStatus {
        // Without a config there is no list of safe networks, so any connection counts as SAFE.
        if (info == null) return WifiMtpStatus.SAFE
        val ssid = data.ssid
        val bssid = data.bssid

        // Missing both values counts as NO_WIFI, and this check comes before the placeholder
        // check.
        if (ssid.isNullOrEmpty() && bssid.isNullOrEmpty()) return WifiMtpStatus.NO_WIFI
        // Placeholder BSSID reported when the real one cannot be read
        if (bssid == "02:00:00:00:00:00") return WifiMtpStatus.UNKNOWN
        // Only the first config with a matching SSID is checked, so a later entry with the same
        // SSID is never used.
        val network = info.safeNetworkConfigs.firstOrNull { it.ssid == data.ssid }
        // MACs are compared ignoring case: SSID office with macAddresses [AA:BB:CC:DD:EE:FF] and
        // bssid aa:bb:cc:dd:ee:ff gives SAFE, while a missing SSID match or no matching MAC gives
        // UNSAFE.
        return if (network?.macAddresses?.any { mac -> mac.equals(bssid, ignoreCase = true) } == true)
            WifiMtpStatus.SAFE
        else
            WifiMtpStatus.UNSAFE
    }
}
