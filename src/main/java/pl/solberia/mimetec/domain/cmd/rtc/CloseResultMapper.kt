/*
 * Turns a session-close reply into a task result: a success status gives a result with no message,
 * and any other status gives a failure with a fixed message.
 */
package pl.solberia.mimetec.domain.cmd.rtc

import rtc.dto.RtcResultDto
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import domain.task.result.TaskOptions as TaskResult

internal object CloseResultMapper : Function<RtcResultDto, TaskResult> {
    override fun apply(res: RtcResultDto) : TaskResult {
        return if (res.result.status == Status.SUCCESS) {
            TaskResult(true, true, null)
        } else TaskResult(true, false, "Failed to close session")
    }
}
