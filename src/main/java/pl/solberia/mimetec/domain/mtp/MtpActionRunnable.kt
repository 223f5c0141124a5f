/*
 * Runs one of two side effects, chosen by type. Type 0 casts target to MtpActionsManager and
 * stores the UNSAFE Wi-Fi status. Any other type casts target to InteractionRequiredActivity and
 * shows a long toast.
 */
package pl.solberia.mimetec.domain.mtp

import android.widget.Toast
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.R
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity

class MtpActionRunnable(
    val type: Int,
    val target: Any,
) : Action {

    override fun run() {
        // The cast in each branch throws ClassCastException when target is not of the class that
        // branch expects.
        when (type) {
            0 -> {
                val manager = target as MtpActionsManager
                // Stores the Wi-Fi status as UNSAFE.
                manager.databasePort.mtpStatusDao().setWifiStatus(WifiMtpStatus.UNSAFE)
            }
            else -> {
                val activity = target as InteractionRequiredActivity
                Toast.makeText(
                    activity,
                    activity.getString(R.string.conditional_access_registered_success),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

}
