/*
 * Rx action that posts an ActionErrorEvent on the handler's interaction-required bus, carrying
 * HIDE when hidden is true and SHOW otherwise.
 */
package app.permission4

import app.eventbus2.ActionErrorEvent
import pl.solberia.mimetec.domain.eventbus.Action

class WifiControlVisibilityTask(val handler: PermissionGrantHandler, val hidden: Boolean) : io.reactivex.rxjava3.functions.Action {
    override fun run() =
        handler.interactionRequiredEventBus.post(ActionErrorEvent(if (hidden) Action.HIDE else Action.SHOW))
}
