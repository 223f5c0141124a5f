/*
 * Starts the MeltaTra screen from the context held by deviceActionsImpl.
 */
package app.actions

import android.content.Intent
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.app.ui.location.MeltaTraActivity

class MeltaTraRunnable(
    private val deviceActionsImpl: DeviceActionsImpl
) : Action {

    override fun run() = with(deviceActionsImpl) {
        context.startActivity(
            Intent(
                context,
                MeltaTraActivity::class.java
            ).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        )
    }

}
