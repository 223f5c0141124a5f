/*
 * Converts an ImmutableResponse into a TaskResult, carrying over the request's id and cmd and the
 * response payload, and stamping it with the given date.
 */
package app.messenger.bridge

import domain.task.result.TaskResult
import pl.solberia.messenger.data.ImmutableResponse
import pl.solberia.messenger.data.ResponseStatus
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status

internal class ResponseMapper {

    fun toLogEntry(date: String, response: ImmutableResponse): TaskResult {
        // Status is translated one-to-one. Because this when is an expression, it must be
        // exhaustive, so a new ResponseStatus constant won't compile until it is mapped here.
        val status = when (response.status) {
            ResponseStatus.SUCCESS -> Status.SUCCESS
            ResponseStatus.RECEIVED -> Status.RECEIVED
            ResponseStatus.FAILED -> Status.FAILED
            ResponseStatus.CANCELED -> Status.CANCELED
            ResponseStatus.INFO -> Status.INFO
        }
        return TaskResult(response.request.id, response.request.cmd, response.payload, status, date)
    }
}
