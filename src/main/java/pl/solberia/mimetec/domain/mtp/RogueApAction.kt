/*
 * Chooses the rogue access point reaction for a Wi-Fi status. UNSAFE applies the configured
 * reaction and the notification action together; any other status goes through react(ROGUE_AP).
 */
package pl.solberia.mimetec.domain.mtp

import profile.ReactionConfigWithNetworks as WifiMtpFactor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus

class RogueApAction(
    private val status: WifiMtpStatus,
    private val context: MtpContext,
    private val networkInfo: WifiMtpFactor?
) : Supplier<Completable> {
    override fun get(): Completable {
        return when (status) {
            WifiMtpStatus.UNSAFE -> Completable.mergeArrayDelayError(
                context.executor.reactTo(networkInfo?.reaction, ActionType.ROGUE_AP),
                context.notificationApi.getAction(ActionType.ROGUE_AP)
            )
            else -> context.executor.react(ActionType.ROGUE_AP)
        }
    }
}
