/*
 * Packs several unrelated one-shot Rx actions into one Action class, where kind picks both the
 * cast applied to target and the call made on it.
 */
package pl.solberia.mimetec.app.ui.helpdesk

import android.app.ActivityManager
import io.reactivex.rxjava3.functions.Action
import kotlinx.coroutines.flow.update
import app.fenbenia.BluetoothApiHolder
import pl.solberia.mimetec.domain.cmd.administrator.AddWorkAccountCommand
import pl.solberia.mimetec.domain.kiosk.knox.KioskDisableAction

// Runs one of several unrelated actions, selected by kind.
class HelpDeskCleanupRunnable(private val kind: Int, private val target: Any) : Action {
    override fun run() {
        // Kind and target must match, or run throws ClassCastException; any kind outside 0 to 3
        // treats target as ActivityManager and clears the app's user data.
        when (kind) {
            0 -> (target as HelpdeskViewModel).run {
                // Swaps the connection-check dialog for the deactivate dialog in one atomic state
                // update.
                uiState.update { it.copy(showConnectionCheckDialog = false, showDeactivateDialog = true) }
            }
            1 -> (target as AddWorkAccountCommand).run {
                adminApi.setRemoveAccountAllowed(false)
            }
            2 -> (target as KioskDisableAction).run {
                serviceApi.stopKnoxKiosk()
            }
            3 -> (target as BluetoothApiHolder).run {
                bluetoothApi.disableAdapter()
            }
            else -> (target as ActivityManager).run {
                clearApplicationUserData()
            }
        }
    }
}
