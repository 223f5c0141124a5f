package rtc.dto

import androidx.work.multiprocess.l_2

/**
 * Holds a single KeystrokeDto, not a list.
 */
data class RtcKeystrokesDto(val keystrokes: KeystrokeDto) : l_2()
