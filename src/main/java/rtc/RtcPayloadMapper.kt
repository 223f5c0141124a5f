package rtc

import androidx.work.multiprocess.RtcPayload
import com.google.gson.Gson
import pl.solberia.mimetec.data.rtc.GsonKeystrokeData
import pl.solberia.mimetec.data.rtc.GsonMotionData
import pl.solberia.mimetec.data.rtc.GsonRtcPayloadData
import rtc.dto.KeystrokeDto
import rtc.dto.MotionDto
import rtc.dto.RtcGlobalActionDto
import rtc.dto.RtcKeystrokesDto
import rtc.dto.RtcMotionsDto

/**
 * Reads a "remote.motion" result's JSON payload into the remote-control payload it carries: the
 * motions, else the keystroke, else the global action; null when it carries none of them. Motion
 * values the message leaves out read as false and 0.
 */
class RtcPayloadMapper(private val gson: Gson) {

    fun map(payload: String?): RtcPayload? {
        val data = gson.fromJson(payload ?: return null, GsonRtcPayloadData::class.java) ?: return null
        return when {
            data.motions != null -> RtcMotionsDto(data.motions.map(::toMotion))
            data.keystroke != null -> RtcKeystrokesDto(toKeystroke(data.keystroke))
            data.action != null -> RtcGlobalActionDto(data.action)
            else -> null
        }
    }

    private fun toMotion(data: GsonMotionData) = MotionDto(
        data.action,
        data.eventType,
        data.isFinal ?: false,
        data.x ?: 0,
        data.y ?: 0,
        data.xp ?: 0.0,
        data.yp ?: 0.0,
    )

    private fun toKeystroke(data: GsonKeystrokeData) = KeystrokeDto(data.key, data.ctrl, data.alt, data.shift)
}
