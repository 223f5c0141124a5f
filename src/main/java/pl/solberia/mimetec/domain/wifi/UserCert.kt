package pl.solberia.mimetec.domain.wifi

import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * Private key together with its client certificate.
 *
 * [privateKey] - private key;
 *
 * [clientCertificate] - client certificate
 */
data class UserCert(
    val privateKey: PrivateKey,
    val clientCertificate: X509Certificate
)
