/*
 * Sealed base that ties each bearer-remove outcome to its certificate and bearer identifiers.
 */
package certificates.dto

sealed class BearerRemoveResult(override val certificateUUID: String, open val bearerUUID: String) : CertificateResult(certificateUUID)
