/*
 * Command handler that locks the device through the admin API, but only after a profile-owner
 * check. Either outcome is reported as a TaskOptions result. The check runs lazily through
 * LockContainerDeferred, and the lock follows it. Any error in the chain becomes a failed result
 * instead of propagating.
 */
package pl.solberia.mimetec.domain.cmd.lockcontainer

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.CommandHandler
import domain.task.result.TaskOptions
import domain.rx.andThenCompletable
import domain.rx.andThenSingle

/**
 * Locks the container. The app must be profile owner, otherwise a failed result is reported.
 */
class LockContainer(
    val adminApi: AdminApi
) : CommandHandler<Any> {

    override val group: Group  = Group.NONE

    override fun invoke(payload: Any): Single<TaskOptions> {
        return Completable.defer(LockContainerDeferred(this))
            .andThenCompletable { Completable.fromAction(this::lockContainer) }
            .andThenSingle {
                Single.just(TaskOptions(true, true, null))
            }
            .onErrorResumeNext(ErrorToResult)
    }

    /**
     * Maps any throwable to a failed result that carries its message. A throwable with no message
     * gives a null message.
     */
    object ErrorToResult : Function<Throwable, Single<TaskOptions>> {

        override fun apply(throwable: Throwable) = Single.just(
            TaskOptions(
                true,
                false,
                throwable.message
            )
        )
    }

    class ProfileOwnerRequiredException : IllegalAccessException("Only available on profile owner")
}
