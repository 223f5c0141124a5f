/*
 * Runs one of three side effects, picked by kind, after casting target to the type that branch
 * expects.
 */
package pl.solberia.mimetec.domain.mtp.profile.add

import app.startup.Utils
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.sync.RegisterPlayIntegrityListener
import app.ui.safemode.SafeModePresenter as InstallFileEvent

class DispatchingRunnable(
    private val kind: Int,
    private val target: Any
) : Action {

    override fun run() {
        // A target that does not match its kind throws ClassCastException; every kind other than 0
        // or 1 registers the restart receiver.
        when (kind) {
            0 -> (target as MtpProfileAdd).mtpObservers.startObserving()
            1 -> RegisterPlayIntegrityListener.recordIntegrityFailureOnSuccess(target as RegisterPlayIntegrityListener)
            else -> (target as InstallFileEvent).broadcastHelper.run { Utils.registerReceiver(context, broadcastHandler, broadcastHandler.restartFilter) }
        }
    }
}
