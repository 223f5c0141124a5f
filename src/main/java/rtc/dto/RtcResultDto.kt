/*
 * Pairs a task result with an optional RtcPayload that may be null.
 */
package rtc.dto

import androidx.work.multiprocess.RtcPayload
import domain.task.result.TaskResult

data class RtcResultDto(
    val result: TaskResult,
    val motions: RtcPayload?
)
