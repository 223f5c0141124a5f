/*
 * Runs one of three unrelated side effects, chosen by type, and casts owner to the class that this
 * type expects.
 */
package pl.solberia.mimetec.domain.datarecovery

import app.events2.RecoverySuccessEvent
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.mtp.SecurityStatusHolder
import app.startup2.AppStartTasks

/**
 *  Anonymous top level function mediator.
 */
class RecoveryAction(
        val type: Int,
        val owner: Any
) : Action {
    override fun run() {
        // Type 0, which StatusRecoveryMapper uses, needs an OnDatabaseRecovered owner. Type 1
        // needs a SecurityStatusHolder, and any other value needs an AppStartTasks. A mismatched
        // owner throws ClassCastException from run.
        when (type) {
            0 -> (owner as OnDatabaseRecovered).run {
                eventBus.post(RecoverySuccessEvent)
            }
            1 -> (owner as SecurityStatusHolder).run {
                databasePort.mtpStatusDao().setEncryptionStatus(Status.SAFE)
            }
            else -> (owner as AppStartTasks).run {
                messengerListener
                        .get()
                        .run()
            }
        }
    }
}
