package pl.solberia.mimetec.domain.cmd.phone

import app.devicecontrol.CredentialsController
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import domain.task.result.TaskOptions
import domain.rx.andThenSingle

class CallForward(
    val specification: CallForwardSpecification,
    val viewApi: CredentialsController,
    val numberCreator: NumberCreator
) : CommandHandler<CallForwardData> {

    override val group: Group = Group.CALL

    /**
     * The checks run before dialing. An IllegalArgumentException from them or from the dial
     * becomes a result carrying its message; any other error still fails the Single.
     */
    override operator fun invoke(payload: CallForwardData): Single<TaskOptions> =
        Completable.fromAction(SimReadyCheck(specification))
            .andThenSingle {
                Single.fromCallable { numberCreator.create(payload.number) }
            }
            .flatMapCompletable(ForwardNumberMapper(this))
            .andThenSingle { Single.just(TaskOptions(true, true, null)) }
            .onErrorResumeNext(ForwardErrorMapper(this))
}
