/*
 * Builds an AdbMtpDto from each incoming string, pairing it with the single Status fixed at
 * construction.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.AdbMtpDto
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

class ActionStatusMapper<T, R>(val status: Status) : Function<String, AdbMtpDto> {

    override fun apply(it: String): AdbMtpDto {
        return AdbMtpDto(it, status)
    }
}
