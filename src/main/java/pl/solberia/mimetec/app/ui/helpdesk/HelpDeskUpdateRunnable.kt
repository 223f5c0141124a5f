/*
 * Another kind-coded Action: kind 0 marks deactivation completed in the view model, kind 1 sets
 * the kiosk switchable inactive, and any other kind finishes progress and completes the event
 * handler on the InstallFileEvent target.
 */
package pl.solberia.mimetec.app.ui.helpdesk

import io.reactivex.rxjava3.functions.Action
import kotlinx.coroutines.flow.update
import pl.solberia.mimetec.domain.kiosk.knox.KioskDisableAction
import app.ui.safemode.SafeModePresenter as InstallFileEvent

// Runs one of several unrelated actions, selected by kind.
class HelpDeskUpdateRunnable(private val kind: Int, private val target: Any) : Action {
    override fun run() {
        // Target must be the type its kind expects, or run throws ClassCastException.
        when (kind) {
            0 -> (target as HelpdeskViewModel).run {
                uiState.update { it.copy(deactivationCompleted = true) }
            }
            1 -> (target as KioskDisableAction).run {
                kioskWrapper.knoxApi.getSwitchable().setActive(false)
            }
            else -> (target as InstallFileEvent).run {
                progressHandler.finish()
                eventHandler.complete()
            }
        }
    }
}
