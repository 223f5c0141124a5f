package pl.solberia.mimetec.domain.cmd.phone

import app.devicecontrol.CredentialsController
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import domain.task.result.TaskOptions
import domain.rx.andThenSingle

class CallUnforward(
    val specification: CallForwardSpecification,
    val viewApi: CredentialsController,
    val numberCreator: NumberCreator
) : CommandHandler<Any> {
    override val group = Group.CALL
    /**
     * The payload is never read. The dialed string comes only from PhoneDialCodeSupplier, after
     * the same SIM checks that CallForward runs.
     */
    override operator fun invoke(payload: Any) = Completable.fromAction(SimReadyCheck(specification))
        .andThenSingle {
            Single.fromCallable(PhoneDialCodeSupplier())
        }
        .flatMapCompletable { number ->
            viewApi.dialNumber(number)
        }
        .andThenSingle { Single.just(TaskOptions(true, true, null)) }
        .onErrorResumeNext { error ->
            Single.fromCallable(ErrorResultCallable(error))
        }
}
