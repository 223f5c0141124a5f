package pl.solberia.mimetec.domain.cmd.application.suspend

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.application.suspend.SuspendContainerApps
import pl.solberia.mimetec.domain.cmd.CommandHandler
import domain.task.result.TaskOptions
import domain.rx.andThenSingle

class SuspendContainerAppsCmd(
    private val suspendContainerApps: SuspendContainerApps
) : CommandHandler<Any> {
    override fun group() = Group.SUSPEND_APPLICATIONS

    override fun invoke(payload: Any): Single<TaskOptions> {
        // Deferred so suspending runs at subscription, not at build time, and a throw becomes an
        // error.
        return Completable.defer { suspendContainerApps() }
            .andThenSingle { Single.just(TaskOptions(true, true, null)) }
            .onErrorResumeNext(SuspendContainerAppsErrorMapper)
    }

    /**
     * Any failure becomes an unsuccessful result with the error message, possibly null; the Single
     * never errors.
     */
    private object SuspendContainerAppsErrorMapper : Function<Throwable, Single<TaskOptions>> {
        override fun apply(error: Throwable): Single<TaskOptions> {
            val resultData = error.message
            return Single.just(TaskOptions(true, false, resultData))
        }
    }
}
