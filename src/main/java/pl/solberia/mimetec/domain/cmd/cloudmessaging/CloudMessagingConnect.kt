/*
 * Calls clear on the cloud messaging API when subscribed, then emits TaskOptions(true, true,
 * null).
 */
package pl.solberia.mimetec.domain.cmd.cloudmessaging

import io.reactivex.rxjava3.core.Single
import app.registration.CloudMessagingApi
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import domain.task.result.TaskOptions
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler

class CloudMessagingConnect(
    private val cloudMessagingApi: CloudMessagingApi
) : CommandHandler<Any> {

    override val group: Group
        get() = Group.NONE

    /**
     * No error mapping is applied, so a failure in clear reaches the subscriber as an error and no
     * result is emitted.
     */
    override fun invoke(payload: Any): Single<TaskOptions> =
        CompletableFromAction { cloudMessagingApi.clear() }
            // andThen
            .andThen(Single.just(TaskOptions(true, true, null)))
}
