/*
 * Runs one of three side effects on an untyped target, chosen by kind.
 */
package pl.solberia.mimetec.domain.kiosk.enable

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.mtp.profile.del.MtpProfileDel
import app.ui.safemode.SafeModePresenter as InstallFileEvent

// Shared action; kind selects the target type and what to run on it.
class KioskEnableTask(private val kind: Int, private val target: Any) : Action {
    override fun run() {
        // kind 0 needs an EnableKioskProfile, kind 1 an MtpProfileDel, any other value a
        // SafeModePresenter; a mismatched target throws ClassCastException at the cast.
        when (kind) {
            0 -> ((target as EnableKioskProfile).publishEventBus.publish(
                PublishEventBus.Event.KIOSK_MODE_ENABLE
            ))
            1 -> (target as MtpProfileDel).mtpObservers.stopObserving()
            else -> (target as InstallFileEvent).controller.showSuccessScreen()
        }
    }
}
