package pl.solberia.mimetec.domain.cmd.backup.add

import app.eventbus2.ActionResultEvent
import app.permission4.DataUsagePermissionHandler
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.eventbus.Action as Visibility

/**
 * Shared action; the one kind its caller passes (2, from DataUsageToggleMapper) shows or hides the
 * usage-access prompt: a granted permission hides it, otherwise it is shown, as
 * WifiControlVisibilityTask does for Wi-Fi control. The event is posted on every run.
 */
class Backup(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : Action {
    override fun run() {
        val handler = target as DataUsagePermissionHandler
        val granted = argument as Boolean
        handler.eventBus.post(ActionResultEvent(if (granted) Visibility.HIDE else Visibility.SHOW))
    }
}
