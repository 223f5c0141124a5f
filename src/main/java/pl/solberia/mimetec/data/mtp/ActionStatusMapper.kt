package pl.solberia.mimetec.data.mtp

import app.mtp.dto.AdbMtpDto
import io.reactivex.rxjava3.functions.Function as o_2
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

class ActionStatusMapper<T, R>(val status: Status) : o_2<String, AdbMtpDto> {

    /**
     * Pairs each input string with the status fixed at construction.
     */
    override fun apply(it: String): AdbMtpDto {
        return AdbMtpDto(it, status)
    }
}
