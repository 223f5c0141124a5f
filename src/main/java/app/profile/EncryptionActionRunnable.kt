/*
 * RxJava Action whose construction integer chooses the effect. With 0 the store is a
 * SyncRepository and the String payload is saved as the default profile name. With any other value
 * the store is a Boolean flag and the payload an EncryptionWorkflow, whose event bus gets a SHOW
 * or HIDE prompt event.
 */
package app.profile

import app.eventbus2.ActionResumeEvent
import app.security.EncryptionWorkflow
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.eventbus.Action as BusAction

class EncryptionActionRunnable(private val _id: Int, private val store: Any, private val payload: Any) : Action {
    override fun run() {
        when (_id) {
            0 -> (store as SyncRepository).localDao.setDefaultProfileName(payload as String)
            else -> if (store as Boolean) {
                val encryptionWorkflow = payload as EncryptionWorkflow
                // Only the storage encryption status with ordinal 1 shows the prompt
                when (encryptionWorkflow.securityApi.getStorageEncryptionStatus().ordinal) {
                    // Ordinals other than 0 to 5 post nothing.
                    0, 2, 3, 4, 5 ->
                        encryptionWorkflow.interactionRequiredEventBus.post(ActionResumeEvent(BusAction.HIDE))
                    1 -> encryptionWorkflow.interactionRequiredEventBus.post(ActionResumeEvent(BusAction.SHOW))
                }
            } else {
                (payload as EncryptionWorkflow).interactionRequiredEventBus.post(ActionResumeEvent(BusAction.HIDE))
            }
        }
    }
}
