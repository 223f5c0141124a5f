/*
 * Maps a ReactionConfig to the work for an SSID-only network, without reading the config itself.
 * With UNKNOWN status it only fetches the WIFI_UNKNOWN notification action. For any other status
 * it first runs FilesMergedAction with kind 1. It then sends a not-connected notification for the
 * ssid and fetches the same action in parallel, with errors delayed until both finish.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.app.ui.files.FilesMergedAction
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus
import profile.ReactionConfig

class WifiStatusMapper<T, R>(
    private val data: String,
    private val status: WifiMtpStatus,
    private val owner: WifiConnectionVerifier,
) : Function<ReactionConfig, Completable> {
    override fun apply(it: ReactionConfig): Completable  = when(status) {
        WifiMtpStatus.UNKNOWN -> owner.notificationApi.getAction(ActionType.WIFI_UNKNOWN)

        else -> Completable.fromAction(FilesMergedAction(1, owner))
            .andThen(
                Completable.mergeArrayDelayError(
                    owner.sender.sendWifiNotification(data, isConnected = false),
                    owner.notificationApi.getAction(ActionType.WIFI_UNKNOWN),
                )
            )
    }
}
