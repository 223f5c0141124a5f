/*
 * Action chosen by kind. Kind 0 refreshes the application state and binds the messenger to the
 * remote package, and any other kind turns location mode off. Binding may throw
 * MessengerBindingException, which ErrorToResult reports with a fixed message.
 */
package pl.solberia.mimetec.domain.cmd.rtc

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.location.state.MeltaTraDeps
import pl.solberia.mimetec.domain.messenger.MessengerBindingException

internal class SessionStopTask(
    private val kind: Int,
    private val target: Any,
) : Action {
    @Throws(MessengerBindingException::class)
    override fun run() {
        when (kind) {
            0 -> {
                val offer = target as RtcSessionOffer
                val messenger = offer.messengerApi
                offer.applicationsPort.getApplicationState().refresh()
                messenger.bind("pl.solberia.remote")
            }
            else -> {
                val deps = target as MeltaTraDeps
                deps.meltaTraRepo.onLocationModeChanged(false)
            }
        }
    }
}
