/*
 * Links a certificate identifier, alias and type to its list of bearer identifiers.
 */
package certificates.dto

import pl.solberia.mimetec.core.shared.feature.certificates.data.model.CertType

data class CertificateBindingDto(
    val certificateUUID: String,
    val alias: String,
    val type: CertType,
    val bearers: List<String>
)
