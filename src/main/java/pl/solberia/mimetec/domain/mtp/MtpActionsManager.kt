/*
 * Chooses the reactive work for a Wi-Fi status. With no Wi-Fi, only the unsent items are sent.
 * Otherwise the command result feeds ProfileAddMapper while the network-change reactions run.
 * Helper classes such as MtpActionRunnable and MtpStatusCallable reach the database through this
 * object's fields.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import app.devicecontrol.PasswordNotifier as NotificationApi
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus
import pl.solberia.mimetec.domain.cmd.FallbackCallable as CommandCallable
import app.fenbenia.ReactionDispatcher
import app.task.component.TaskComponent
import app.wifi3.WifiRepository

class MtpActionsManager(
    val databasePort: TaskComponent,
    val wifiApi: WifiRepository,
    val sender: MtpSender,
    val unsentSender: MtpActions,
    val executor: ReactionDispatcher,
    val notificationApi: NotificationApi,
) {

    /**
     * The two merged branches run at the same time, and their errors are held back until both end,
     * so one failure does not cancel the other. A null command result completes the first branch
     * empty.
     */
    fun actionsFor(status: WifiMtpStatus): Completable =
        when (status) {
            WifiMtpStatus.NO_WIFI -> unsentSender.sendAll()
            else -> Completable.mergeArrayDelayError(
                Maybe.fromCallable(CommandCallable(2, this))
                    .flatMapCompletable(ProfileAddMapper(this)),
                networkChangeActions()
            )
        }

    /**
     * Passes five action types to the executor in one call, and that call happens as soon as this
     * method is invoked.
     */
    fun networkChangeActions() = executor.react(
        ActionType.PROXY_CHANGED,
        ActionType.GATEWAY_CHANGED,
        ActionType.DNS_CHANGED,
        ActionType.WIFI_UNSECURE,
        ActionType.WIFI_UNKNOWN
    )

    companion object {
        // Names of Wi-Fi security types grouped here as secure.
        val SECURE_WIFI_TYPES = listOf(
            "WPA",
            "WPA2",
            "WPA-EAP",
            "IEEE8021X",
        )
    }

}
