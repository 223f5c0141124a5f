/*
 * Carries a single KeystrokeDto, not a list, as an RtcPayload.
 */
package rtc.dto

import androidx.work.multiprocess.RtcPayload

data class RtcKeystrokesDto(val keystrokes: KeystrokeDto) : RtcPayload()
