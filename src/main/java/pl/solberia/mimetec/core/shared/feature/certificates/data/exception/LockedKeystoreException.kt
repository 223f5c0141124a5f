/*
 * Certificate failure that signals the keystore is locked; a new instance is created for each
 * throw.
 */
package pl.solberia.mimetec.core.shared.feature.certificates.data.exception

class LockedKeystoreException : CertificateException("Keystore is locked")
