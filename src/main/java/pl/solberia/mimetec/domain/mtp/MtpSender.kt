/*
 * Outbound side of the status flow. Each call returns a Completable, so the actions can merge or
 * chain reporting, scheduling, Wi-Fi toggling and notifications.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import app.mtp.dto.NetworkChangeMtpDto
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus

interface MtpSender {
    fun enableWifi(isActive: Boolean): Completable
    fun setRogueApWarning(inWarning: Boolean): Completable
    fun reportStatus(action: Status): Completable
    fun scheduleStatus(status: Status): Completable
    fun updateStatus(status: Status): Completable
    /**
     * ssid and bssid may be null, because WifiData passes its values through unchanged.
     */
    fun applyWifiStatus(
        statusType: WifiMtpStatus,
        ssid: String?,
        bssid: String?,
    ): Completable

    fun notifyStatus(status: Status): Completable
    /**
     * Only isConnected is required; ssid and bssid have defaults, and only bssid accepts null.
     */
    fun sendWifiNotification(
        ssid: String = "",
        bssid: String? = "",
        isConnected: Boolean
    ): Completable

    fun handleActionResult(data: NetworkChangeMtpDto): Completable

    fun logStatus(status: Status): Completable

    fun clearStatus(status: Status): Completable
}
