/*
 * Holds the port, sender, dispatcher and notifier that StatusActionMapper2 reads, and builds the
 * development-mode actions for a status through actionsForStatus.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import profile.Reaction
import app.task.component.TaskComponent
import app.fenbenia.ReactionDispatcher
import app.devicecontrol.PasswordNotifier

class MtpActions2(
    val databasePort: TaskComponent,
    val sender: MtpSender,
    val executor: ReactionDispatcher,
    val notificationApi: PasswordNotifier
) {

    companion object {

        /**
         * UNSAFE merges reactTo with the given reaction and the notifier's action for
         * DEVELOPMENT_MODE, waiting for both before reporting errors; every other status only
         * calls react for DEVELOPMENT_MODE, so the reaction argument goes unused then.
         */
        fun actionsForStatus(mtpActions: MtpActions2, status: Status, reaction: Reaction): Completable {
            val executor = mtpActions.executor
            return when (status) {
                Status.UNSAFE -> Completable.mergeArrayDelayError(
                    executor.reactTo(reaction, ActionType.DEVELOPMENT_MODE),
                    mtpActions.notificationApi.getAction(ActionType.DEVELOPMENT_MODE)
                )
                else -> executor.react(ActionType.DEVELOPMENT_MODE)
            }
        }
    }
}
