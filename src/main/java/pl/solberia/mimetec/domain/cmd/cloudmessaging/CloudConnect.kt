/*
 * Resets the task scheduler, but only when an admin is active, and then reports a fixed
 * TaskOptions(false, true, null). Any error from the reset is turned into a result value by
 * CloudMessagingErrorMapper instead of reaching the subscriber.
 */
package pl.solberia.mimetec.domain.cmd.cloudmessaging

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import domain.task.result.TaskOptions
import domain.rx.andThenSingle
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.CommandHandler
import app.wifi3.ResetScheduler

class CloudConnect(
    private val taskSync: ResetScheduler,
    private val adminApi: AdminApi
) : CommandHandler<Any> {
    override val group: Group
        get() = Group.NONE

    /**
     * The payload is ignored, and because an error mapper is given, the trailing null fallback
     * value is never used.
     */
    override fun invoke(payload: Any): Single<TaskOptions> =
        SingleOnErrorReturn<TaskOptions>(
            CompletableDefer {
                // Deferred so the admin check runs on each subscription rather than when invoke is
                // called; with no active admin the chain completes at once and still yields the
                // result.
                if (adminApi.isAnyAdminActive) CompletableFromAction { taskSync.reset() } else CompletableEmpty.INSTANCE
            }
                .andThenSingle { Single.just(TaskOptions(false, true, null)) },
            CloudMessagingErrorMapper(),
            null
        )
}
