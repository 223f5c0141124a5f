/*
 * Click listener whose action code decides what a click does to target. Code 0 calls activate() on
 * a DeviceActivator, 1 calls presenter.loadPath("/", true) on a FilesActivity, and any other value
 * finishes an InteractionRequiredActivity.
 */
package ui.listeners2

import android.view.View
import pl.solberia.mimetec.app.ui.files.FilesActivity
import pl.solberia.mimetec.domain.registration.activate.DeviceActivator as ActivateDevice
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity

class ClickDispatcher(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        // target must be the type the chosen action expects, or the cast throws
        // ClassCastException. The clicked view is not used.
        when (action) {
            0 -> (target as ActivateDevice).activate()
            1 -> (target as FilesActivity).presenter.loadPath("/", true)
            else -> (target as InteractionRequiredActivity).finish()
        }
    }
}
