/*
 * Certificate failure raised when no certificate API implementation has been provided.
 */
package pl.solberia.mimetec.core.shared.feature.certificates.data.exception

class NoCertificateApiImplementationException : CertificateException("No certificate api provided")
