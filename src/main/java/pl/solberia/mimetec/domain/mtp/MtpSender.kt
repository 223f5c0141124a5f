package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import action.MtpAction
import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus

interface MtpSender {
    /**
     * LastStatusAction passes true here when the last status is UNSAFE.
     */
    fun enableWifi(isActive: Boolean): Completable
    fun setRogueApWarning(inWarning: Boolean): CompletableAndThenCompletable
    fun reportStatus(action: Status): CompletableAndThenCompletable
    fun scheduleStatus(status: Status): CompletableAndThenCompletable
    fun updateStatus(status: Status): CompletableAndThenCompletable
    /**
     * ssid and bssid may be null; CheckWifiStatusAction forwards WifiData values unchanged.
     */
    fun applyWifiStatus(
        statusType: WifiMtpStatus,
        ssid: String?,
        bssid: String?,
    ): CompletableAndThenCompletable

    fun notifyStatus(status: Status): CompletableAndThenCompletable
    /**
     * bssid defaults to an empty string, not null. isConnected has no default, so it must be
     * passed by name when ssid or bssid is omitted.
     */
    fun sendWifiNotification(
        ssid: String = "",
        bssid: String? = "",
        isConnected: Boolean
    ): CompletableAndThenCompletable

    fun handleActionResult(action: MtpAction): CompletableAndThenCompletable

    fun logStatus(status: Status): CompletableAndThenCompletable

    fun clearStatus(status: Status): CompletableAndThenCompletable
}
