/*
 * Converts a SCEP profile into a CertificateProfileDto with the same profile and cert, for
 * CertificateProfileSupplier's SCEP branch.
 */
package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificates.dto.CertificateProfileDto
import certificates.dto.ScepProfileDto
import io.reactivex.rxjava3.functions.Function

object DtoConverter : Function<ScepProfileDto, CertificateProfileDto> {
    override fun apply(t: ScepProfileDto): CertificateProfileDto {
        return  CertificateProfileDto(
            profile = t.profile,
            cert = t.cert
        )
    }
}
