/*
 * Certificate failure whose message comes entirely from the caller.
 */
package pl.solberia.mimetec.core.shared.feature.certificates.data.exception

class UnknownProfileTypeException(message: String) : CertificateException(message)
