package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.app.ui.files.FilesSwitchAction
import pl.solberia.mimetec.domain.mtp.MtpActionRunnable as MtpAction
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus
import profile.ReactionConfig
import app.wifi3.FullWifiData

class WifiSecurityHandler<T, R>(
    private val status: WifiMtpStatus,
    private val network: FullWifiData,
    private val owner: WifiConnectionVerifier,
) : Function<ReactionConfig, Completable> {
    override fun apply(it: ReactionConfig): Completable {
        // The network counts as secured when its capabilities name any of the secure Wi-Fi types
        val isSecured = WifiConnectionVerifier.SECURE_WIFI_TYPES.any { marker -> network.capabilities.contains(marker) }
        // On a secured network, SAFE does nothing. Any other status runs FilesSwitchAction first, then
        // sends the wifi info flagged true alongside the reaction.
        return if (isSecured) {
            when (status) {
                WifiMtpStatus.SAFE -> Completable.complete()
                else -> Completable.fromAction(FilesSwitchAction(3, owner))
                        .andThen(
                            Completable.mergeArrayDelayError(
                                owner.sender.sendWifiInfo(
                                    network.bssid,
                                    network.ssid,
                                    true,
                                ),
                                owner.executor.react(ActionType.WIFI_UNSECURE, ActionType.WIFI_UNKNOWN),
                            ),
                        )
            }
        } else {
            // On unsecured networks, UNSAFE reacts and notifies without sending info. Any other status
            // runs MtpAction first, then sends the info flagged false, reacts and notifies in
            // parallel.
            when (status) {
                WifiMtpStatus.UNSAFE ->
                    Completable.mergeArrayDelayError(
                        owner.executor.reactTo(it.reaction, ActionType.WIFI_UNSECURE),
                        owner.notificationApi.getAction(ActionType.WIFI_UNSECURE),
                    )
                else ->
                    Completable.fromAction(MtpAction(0, owner)).andThen(
                        Completable.mergeArrayDelayError(
                            owner.sender.sendWifiInfo(
                                network.bssid,
                                network.ssid,
                                false,
                            ),
                            owner.executor.reactTo(it.reaction, ActionType.WIFI_UNSECURE),
                            owner.notificationApi.getAction(ActionType.WIFI_UNSECURE),
                        ),
                    )
            }
        }
    }
}
