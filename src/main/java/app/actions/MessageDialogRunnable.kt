/*
 * Depending on runnableId, either opens the message dialog screen or enables PelleTia through
 * viewApi.
 */
package app.actions

import android.content.Intent
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.app.ui.message.MessageDialogActivity
import pl.solberia.mimetec.domain.pelletia.PelleTiaScreenDeps

class MessageDialogRunnable(
    private val runnableId: Int,
    private val parameter: Any
) : Action {

    /**
     * Id 0 needs DeviceActionsImpl; any other id needs PelleTiaScreenDeps, or the cast throws.
     */
    override fun run() {
        // Only 0 is matched exactly; 1, -1 and every other value take the else branch.
        when (runnableId) {
            0 -> with(parameter as DeviceActionsImpl) {
                context.startActivity(
                    Intent(context, MessageDialogActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
            }
            else -> with(parameter as PelleTiaScreenDeps) {
                viewApi.enablePelleTia()
            }
        }
    }
}
