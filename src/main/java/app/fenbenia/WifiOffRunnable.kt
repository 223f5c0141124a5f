/*
 * Action that clears the WIFI_OFF reaction recorded for one ActionType through the controller's
 * ReactionHandler.
 */
package app.fenbenia

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ReactionType

class WifiOffRunnable(
        val owner: WifiController,
        val type: ActionType) : Action
{
    override fun run() = owner.repo.clearReaction(ReactionType.WIFI_OFF, type)
}
