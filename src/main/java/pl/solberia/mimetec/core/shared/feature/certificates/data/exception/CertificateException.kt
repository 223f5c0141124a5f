/*
 * Abstract base for certificate failures; the message is passed straight to Exception.
 */
package pl.solberia.mimetec.core.shared.feature.certificates.data.exception

abstract class CertificateException(message: String) : Exception(message)
