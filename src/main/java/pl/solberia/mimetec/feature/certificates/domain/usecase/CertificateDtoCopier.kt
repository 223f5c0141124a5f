/*
 * Maps a certificate profile to a new CertificateProfileDto that keeps only its profile and cert,
 * for use as an RxJava map step.
 */
package pl.solberia.mimetec.feature.certificates.domain.usecase

import certificates.dto.CertificateProfileDto
import io.reactivex.rxjava3.functions.Function

object CertificateDtoCopier : Function<CertificateProfileDto, CertificateProfileDto> {
    override fun apply(t: CertificateProfileDto): CertificateProfileDto {
        return CertificateProfileDto(
            profile = t.profile,
            cert = t.cert
        )
    }
}
