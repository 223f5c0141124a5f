/*
 * Abstract root of the certificate results, so every result exposes its certificate identifier.
 */
package certificates.dto

abstract class CertificateResult(open val certificateUUID: String)
