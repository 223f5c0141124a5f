/*
 * Command handler that deactivates the device by registration with a loader shown, and announces
 * CLEAN_MDM on the event bus when subscribed. Once deactivation completes, it reports
 * TaskOptions(true, true).
 */
package pl.solberia.mimetec.domain.cmd.device

import domain.rx.andThenSingle
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.deactivate.DeactivateHandler
import pl.solberia.mimetec.domain.deactivate.Reason
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class DeviceDeactivate(
    private val deactivateByRegistration: DeactivateHandler,
    private val publishEventBus: PublishEventBus,
) : CommandHandler<Any> {

    override val group = Group.NONE

    /**
     * The payload is ignored. Deactivation errors are not caught here, so they reach the
     * subscriber rather than becoming a TaskOptions.
     */
    override operator fun invoke(payload: Any): Single<TaskOptions> = deactivateByRegistration
        .deactivate(
            reason = Reason.DEACTIVATE_TASK,
            showLoader = true,
        )
        .doOnSubscribe { publishEventBus.publish(PublishEventBus.Event.CLEAN_MDM) }
        .andThenSingle {
            Single.just(
                TaskOptions(
                    true,
                    true,
                ),
            )
        }
}
