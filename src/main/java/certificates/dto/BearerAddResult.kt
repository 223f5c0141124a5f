/*
 * Sealed base that ties each bearer-add outcome to its certificate and bearer identifiers.
 */
package certificates.dto

sealed class BearerAddResult(override val certificateUUID: String, open val bearerUUID: String ) : CertificateResult(certificateUUID)
