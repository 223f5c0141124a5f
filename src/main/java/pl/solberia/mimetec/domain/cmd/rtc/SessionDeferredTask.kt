package pl.solberia.mimetec.domain.cmd.rtc

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.enroll.CurrentPasswordStep
import pl.solberia.mimetec.domain.location.state.MeltaTraDeps

/**
 * kind 0 starts remote support, kind 1 resets the admin manager, and any other kind turns location
 * enforcement on. target must match its kind, or the cast throws.
 */
internal class SessionDeferredTask(
    private val kind: Int,
    private val target: Any,
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val offer = target as RtcSessionOffer
                // On an unsupported version nothing is started and run still completes normally.
                if (offer.versionApi.isSupported()) {
                    offer.viewApi.startRemoteSupport()
                }
            }
            1 -> {
                val step = target as CurrentPasswordStep
                step.adminApi.passwordToken().reset()
            }
            else -> {
                val deps = target as MeltaTraDeps
                deps.meltaTraRepo.onLocationModeChanged(true)
            }
        }
    }
}
