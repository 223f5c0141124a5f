/*
 * Handles MessageDto commands in the MESSAGE group and holds the collaborators that this package's
 * Action classes reach through their owner reference. invoke() defers building the work to
 * InstallCompletableSupplier until subscription. Once that completes, it waits 500 ms on the
 * computation scheduler and then reports TaskOptions(true, true, null).
 */
package pl.solberia.mimetec.domain.cmd.messages

import app.devicecontrol.CredentialsController
import app.devicecontrol.Lifecycle2
import app.devicecontrol.PasswordNotifier
import app.install.InstallCompletableSupplier
import app.task.component.TaskComponent
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import locktask.LockTaskListener
import messages.model.MessageDto
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler

class MessageCommand(
    val messageEventBus: MessageEventBus,
    val alarmMessageEventBus: AlarmMessageEventBus,
    val alarmMessagePlayer: LockTaskListener,
    val alarmPlayingEventBus: AlarmPlayingEventBus,
    val notificationApi: PasswordNotifier,
    val databaseOutputPort: TaskComponent,
    val viewApi: CredentialsController,
    val vibrationsApi: Lifecycle2
) : CommandHandler<MessageDto> {

    /**
     * An error from the deferred step skips the timer and surfaces as the Single's error; nothing
     * here maps it to a TaskOptions.
     */
    override fun invoke(payload: MessageDto): Single<TaskOptions> =
        io.reactivex.rxjava3.internal.operators.completable.CompletableDefer(InstallCompletableSupplier(this, payload, 1))
            .andThen(
                Completable.timer(500, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .andThen(Single.just(TaskOptions(true, true, null)))
            )

    override val group = Group.MESSAGE

}
