package pl.solberia.mimetec.domain.cmd.cloudmessaging

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import app.command3.TextCallbacks
import domain.task.result.TaskOptions
import domain.rx.andThenSingle
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.sync.SyncEventBus
import app.common.Idle

class SyncConnect(
    private val fcmLogger: TextCallbacks,
    private val cloudConnect: CloudConnect,
    val syncEventBus: SyncEventBus
) : CommandHandler<Any> {
    override val group: Group
        get() = Group.NONE

    /**
     * The sync event (Idle) is emitted first, the log screen is cleared only after it completes,
     * and then CloudConnect's result is returned.
     */
    override fun invoke(payload: Any): Single<TaskOptions> =
        CompletableFromAction { syncEventBus.emit(Idle) }
            // doOnComplete
            .doOnComplete { fcmLogger.clearScreen() }
            .andThenSingle { cloudConnect(payload) }
}
