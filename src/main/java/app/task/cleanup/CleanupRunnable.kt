package app.task.cleanup

import io.reactivex.rxjava3.functions.Action
import java.security.KeyStoreException
import pl.solberia.mimetec.domain.kiosk.KioskManager
import port.InputPortController
import app.task.cleanup.KeystoreManager as KeyStoreAccess

/**
 * Kind 0 deletes a key-store entry, kind 1 disables the status bar through the kiosk policy, and any other kind resets the
 * input port session. The target must match the kind, or the cast throws.
 */
class CleanupRunnable(private val kind: Int, private val target: Any) : Action {
    @Throws(KeyStoreException::class)
    override fun run() {
        when (kind) {
            0 -> (target as KeyStoreAccess).keyStoreHandle.loadKeyStore().deleteEntry("Solberia Alias")
            1 -> (target as KioskManager).kioskApi.disableStatusBar()
            else -> (target as InputPortController).inputPort.statusModel.clearChecksum()
        }
    }
}
