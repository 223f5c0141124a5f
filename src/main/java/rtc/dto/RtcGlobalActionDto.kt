/*
 * Carries a single global action name as an RtcPayload.
 */
package rtc.dto

import androidx.work.multiprocess.RtcPayload

data class RtcGlobalActionDto(val action: String) : RtcPayload()
