/*
 * The message includes " with alias '<alias>'" only when the alias is non-null, so a null alias
 * gives "Certificate is not installed".
 */
package pl.solberia.mimetec.core.shared.feature.certificates.data.exception

class CertificateNotInstalledException(alias: String?) :
    CertificateException("Certificate${alias?.let { " with alias '$it'" } ?: ""} is not installed")
