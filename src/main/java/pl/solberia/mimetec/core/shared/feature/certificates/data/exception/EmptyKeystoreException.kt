/*
 * Raised when the supplied certificate content holds no keystore alias.
 */
package pl.solberia.mimetec.core.shared.feature.certificates.data.exception

class EmptyKeystoreException : CertificateException("Given certificate content doesn't contain any alias")
