/*
 * Builds a RogueApMtpDto from each incoming string and the status, ssid and password fixed at
 * construction; a null password is passed on as null.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.RogueApMtpDto
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus

class WifiMtpStatusMapper<T, R>(val status: WifiMtpStatus, val ssid: String, val password: String?) : Function<String, RogueApMtpDto> {

    override fun apply(it: String): RogueApMtpDto {
        return RogueApMtpDto(it, status, ssid, password
        )
    }
}
