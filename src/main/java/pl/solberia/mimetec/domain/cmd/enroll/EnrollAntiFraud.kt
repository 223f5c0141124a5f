/*
 * Command handler that runs the anti-fraud enrollment steps one after another, then waits for the
 * bus to report success. Each stage starts only after the one before it completes, and TaskRunner
 * with purpose 0 stops directBootRepo once configuration is applied. Any error along the way
 * becomes a failed TaskOptions rather than an error signal.
 */
package pl.solberia.mimetec.domain.cmd.enroll

import app.devicecontrol.CredentialsController
import app.lifecycle.Lifecycle2 as Lifecycle
import domain.rx.andThenCompletable
import domain.task.result.TaskOptions
import pl.solberia.mimetec.domain.cmd.enroll.ErrorToResult as AntiFraudErrorToResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableHide
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.application.configuration.ApplicationsPortHolder
import pl.solberia.mimetec.domain.application.configuration.ConfigActionMapper
import pl.solberia.mimetec.domain.application.configuration.RunPermissionsSupplier
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import runnables.DispatchRunnable

class EnrollAntiFraud(
    val viewApi: CredentialsController,
    private val setSmartSwitchConfig: ApplicationsPortHolder,
    val directBootRepo: Lifecycle,
    private val eventBus: PublishEventBus,
) : CommandHandler<Any> {

    override val group = Group.NONE

    /**
     * After a one-second delay on the computation scheduler, DispatchRunnable runs, and then the
     * permissions result is mapped into a configuration completable. The payload is ignored.
     */
    override operator fun invoke(payload: Any): Single<TaskOptions> =
        Completable.timer(1, TimeUnit.SECONDS, Schedulers.computation())
            .andThen(Completable.fromAction(DispatchRunnable(1, this)))
            .andThen(
                CompletableHide(
                    SingleFromCallable(RunPermissionsSupplier())
                        .flatMapCompletable(ConfigActionMapper(setSmartSwitchConfig)),
                ),
            )
            .doOnComplete(TaskRunner(0, this))
            .andThenCompletable {
                // firstOrError fails if the relay completes before a success event, and that
                // failure becomes an ErrorToResult result. On success the result is
                // TaskOptions(false, true).
                eventBus.relay
                    .filter(AntiFraudSucceededFilter)
                    .firstOrError()
                    .ignoreElement()
            }
            .andThen(Single.just(TaskOptions(false, true)))
            .onErrorReturn(AntiFraudErrorToResult())
}
