/*
 * Handles a message command as one strict sequence: the payload goes to
 * databasePort.retryPolicy.addZone, then the dialog Completable from handleShowMessageDialog runs,
 * then a notification is shown and the message id is pushed to the event bus. Each step starts
 * only after the previous one completes, and the chain ends with a fixed TaskOptions.
 */
package pl.solberia.mimetec.domain.cmd.messages

import app.task.component.TaskComponent
import app.devicecontrol.PasswordNotifier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import locktask.CompletableMapper
import messages.model.MessageDto
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import domain.task.result.TaskOptions
import domain.rx.andThenCompletable

/**
 * Handles showing a message to the user.
 */
class ShowMessageCommand(
    val eventBus: MessageEventBus,
    val databasePort: TaskComponent,
    val notificationApi: PasswordNotifier,
    val handleShowMessageDialog: CompletableMapper,
) : CommandHandler<MessageDto> {

    override val group: Group = Group.MESSAGE

    /**
     * There is no onErrorReturn here, unlike the password handlers, so a failure in any step
     * reaches the caller as an error rather than as a TaskOptions.
     */
    override fun invoke(payload: MessageDto): Single<TaskOptions> =
        Completable.fromAction { databasePort.retryPolicy.addZone(payload) }
            .andThenCompletable { handleShowMessageDialog.toCompletable(payload) }
            .andThen(
                Completable.fromAction {
                    // The notification and the bus publish share one action, so the bus sees the
                    // id only after the dialog step has completed.
                    notificationApi.showNotification(payload)
                    eventBus.showMessage(payload.messageId)
                }
            )
            .andThen(Single.just(TaskOptions(true, true, null)))
}
