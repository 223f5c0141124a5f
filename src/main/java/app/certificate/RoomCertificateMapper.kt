/*
 * Converts a stored certificate row and its bearer rows into a CertificateBindingDto, parsing the
 * raw type through CertType.fromRawName.
 */
package app.certificate

import certificates.dto.CertificateBindingDto
import pl.solberia.mimetec.core.shared.feature.certificates.data.model.CertType

fun RoomCertificateRelationData.toCertificate(): CertificateBindingDto {
    return CertificateBindingDto(
        certificateUUID = certificateData.certificateUUID,
        alias = certificateData.alias,
        type = CertType.fromRawName(certificateData.type),
        bearers = bearers.map { it.bearer }
    )
}
