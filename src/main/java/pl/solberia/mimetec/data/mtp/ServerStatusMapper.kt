/*
 * Builds a BlueBorneVulnerabilityMtpDto from each incoming string and the single Status fixed at
 * construction.
 */
package pl.solberia.mimetec.data.mtp

import app.mtp.dto.BlueBorneVulnerabilityMtpDto
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

class ServerStatusMapper<T, R>(val status: Status) : Function<String, BlueBorneVulnerabilityMtpDto> {

    override fun apply(it: String): BlueBorneVulnerabilityMtpDto {
        return BlueBorneVulnerabilityMtpDto(it, status
        )
    }
}
