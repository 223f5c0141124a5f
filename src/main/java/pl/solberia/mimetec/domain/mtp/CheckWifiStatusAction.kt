/*
 * Compares a freshly computed Wi-Fi status with the one held in the status DAO and picks the
 * reaction. An unchanged status only runs the deferred rogue access point action. A changed one
 * first runs StatusActionRunnable, and only then runs the sender call and the rogue action side by
 * side.
 */
package pl.solberia.mimetec.domain.mtp

import app.profile.StatusActionRunnable
import profile.ReactionConfigWithNetworks as WifiMtpFactor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus

internal class CheckWifiStatusAction(
    private val context: MtpContext,
    private val currentStatus: WifiMtpStatus,
    private val networkInfo: WifiMtpFactor?,
    private val wifiData: WifiData
) : Supplier<Completable> {
    override fun get(): Completable {
        val ctx = context
        val status = currentStatus
        val data = wifiData
       // Read when get() runs, which under CompletableDefer in WifiStatusMapper2 means at
       // subscription, not when this action is built.
       val current = ctx.databasePort.mtpStatusDao().getWifiStatus()

       return if (current == status) {
            CompletableDefer(RogueApAction(status, ctx, networkInfo))
        } else {
           // The status changed: store it first, then report it and react
           val statusAction: Completable = CompletableFromAction(StatusActionRunnable(1, status, ctx))
           // andThen holds the merge back until the first step completes, so a failure there stops
           // both the report and the reaction; inside the merge, each source runs even if the
           // other errors.
           statusAction.andThen(
               Completable.mergeArrayDelayError(
                   ctx.sender.applyWifiStatus(status, data.ssid, data.bssid),
                   CompletableDefer(RogueApAction(status, ctx, networkInfo))
               )
           )
        }

    }
}
