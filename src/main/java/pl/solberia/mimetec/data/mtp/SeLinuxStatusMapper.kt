/*
 * Wraps each incoming string in a SeLinuxEnforcingMtpDto with the single Status given at
 * construction, so every record built here carries that status.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.SeLinuxEnforcingMtpDto
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

class SeLinuxStatusMapper<T, R>(val status: Status) : Function<String, SeLinuxEnforcingMtpDto> {

    override fun apply(it: String): SeLinuxEnforcingMtpDto {
        return SeLinuxEnforcingMtpDto(it, status)
    }
}
