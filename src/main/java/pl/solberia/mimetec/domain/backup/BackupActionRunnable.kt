package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.functions.Action
import app.navigation.options.MainPresenter
import app.task.Task

// Shared action body; [kind] selects which owner and payload it works on.
internal class BackupActionRunnable(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any
) : Action {
    override fun run() {
        // Kind 0 saves the task through BackupPostFullCommand's repo, and any other kind shows an
        // Int result on MainPresenter's view. A kind that doesn't match the owner and payload
        // types throws ClassCastException.
        when (kind) {
            0 -> (owner as BackupPostFullCommand).commandRepo.saveRecords(payload as Task)
            else -> (owner as MainPresenter).view.showCount(payload as Int)
        }
    }
}
