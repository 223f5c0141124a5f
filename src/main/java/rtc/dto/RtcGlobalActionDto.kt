package rtc.dto

import androidx.work.multiprocess.l_2

/**
 * The action is kept as a raw string and not checked here.
 */
data class RtcGlobalActionDto(val action: String) : l_2()
