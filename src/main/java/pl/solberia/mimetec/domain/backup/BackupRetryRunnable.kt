package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.kiosk.KioskInteractor
import app.task.Task

// Shared action body; [kind] selects which owner and payload it works on.
internal class BackupRetryRunnable(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any
) : Action {
    override fun run() {
        // Kind 0 saves the task through BackupPostPartedCommand's repo, and other kinds enable the
        // payload package through KioskInteractor's application policy. Mismatched types throw
        // ClassCastException.
        when (kind) {
            0 -> (owner as BackupPostPartedCommand).commandRepo.saveRecords(payload as Task)
            else -> (owner as KioskInteractor).kioskWrapper.knoxApi.getRestrictions().addBlockedItem(payload as String)
        }
    }
}
