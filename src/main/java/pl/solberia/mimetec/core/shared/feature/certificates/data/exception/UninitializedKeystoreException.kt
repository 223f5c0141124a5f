/*
 * Certificate failure that signals the keystore has not been initialized.
 */
package pl.solberia.mimetec.core.shared.feature.certificates.data.exception

class UninitializedKeystoreException : CertificateException("Keystore is not initialized")
