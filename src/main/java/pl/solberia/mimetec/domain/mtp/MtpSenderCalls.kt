package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable

/**
 * Sends the Wi-Fi network of an MTP Wi-Fi check, in the argument order WifiSecurityHandler passes
 * it (BSSID first); the flag tells whether the network is secured.
 */
fun MtpSender.sendWifiInfo(bssid: String?, ssid: String, isPasswordProtected: Boolean): Completable =
    sendWifiNotification(ssid, bssid, isPasswordProtected)
