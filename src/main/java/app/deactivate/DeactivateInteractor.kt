/*
 * Reports a device deactivation by queuing a task result whose body is the reason serialized to
 * JSON, with retries on failure.
 */
package app.deactivate

import app.services.NamedItem
import app.wifi3.ActionQueue
import domain.rx.retryWithDelay
import domain.task.result.TaskResult
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import pl.solberia.mimetec.data.http.deactivate.GsonDeactivateMessage
import pl.solberia.mimetec.domain.deactivate.DeactivateSender
import pl.solberia.mimetec.domain.deactivate.Reason

class DeactivateInteractor(
    private val resultSender: ActionQueue,
    private val mapper: DeactivateMessageMapper,
    private val calendarApi: NamedItem
) : DeactivateSender {

    /**
     * The result uses id 0, type "device.deactivate", status SUCCESS and the name from
     * calendarApi; a failed enqueue is retried through retryWithDelay with arguments 5 and 2000L.
     */
    override fun deactivate(reason: Reason) = with(mapper) {
        resultSender.enqueueSingle(
            TaskResult(
                0,
                "device.deactivate",
                gson.toJson(GsonDeactivateMessage(reason.description)),
                Status.SUCCESS,
                calendarApi.name
            )
        ).retryWithDelay(
            5,
            2000L
        )
    }
}
