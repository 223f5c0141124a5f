/*
 * Certificate failure raised when no enterprise certificate API implementation has been provided.
 */
package pl.solberia.mimetec.core.shared.feature.certificates.data.exception

class NoEnterpriseCertificateApiImplementationException : CertificateException("No enterprise certificate api provided")
