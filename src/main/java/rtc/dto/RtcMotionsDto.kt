/*
 * Carries an ordered list of motion events as one RtcPayload.
 */
package rtc.dto

import androidx.work.multiprocess.RtcPayload

data class RtcMotionsDto(val motions: List<MotionDto>) : RtcPayload()
