/*
 * One Action whose kind picks the work. Kind 0 resets backup state through a BackupContext. Kind 1
 * clears app user data for a DeactivationSequence, but only when the app is device owner. Kind 2
 * enqueues a manual kiosk enable task. Any other value marks the MTP password status as UNSAFE.
 */
package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.deactivate.DeactivationSequence
import pl.solberia.mimetec.domain.kiosk.KioskService
import pl.solberia.mimetec.domain.mtp.MtpDependencies
import app.task.Task

// Shared action body; [kind] selects which owner it works on.
internal class BackupFallbackRunnable(
    private val kind: Int,
    private val owner: Any
) : Action {
    override fun run() {
        // The owner is cast to the type that the kind expects, so a mismatched kind and owner
        // throws ClassCastException when run.
        when (kind) {
            0 -> (owner as BackupContext).repo.resetBackupState()
            1 -> {
                val sequence = owner as DeactivationSequence
                if (sequence.disableAdmin.adminApi.isDeviceOwner()) {
                    sequence.activityManager.clearApplicationUserData()
                }
            }
            2 -> {
                val service = owner as KioskService
                service.taskExecutor.enqueue(Task(0, "profile.kiosk.enable.manual", null))
            }
            else -> {
                val dependencies = owner as MtpDependencies
                dependencies.databasePort.mtpStatusDao().setPasswordStatus(Status.UNSAFE)
            }
        }
    }
}
