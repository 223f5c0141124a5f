/*
 * Indexes a fixed set of CA certificates by subject name, then finds a certificate's issuer by
 * matching its issuer name and checking its signature against each candidate's key.
 */
package app.certificates3

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/** A [TrustAnchorFinder] that looks up issuer certificates in a predefined set of CA certificates. */
internal class TrustAnchorStore(vararg caCerts: X509Certificate) : TrustAnchorFinder {

    /**
     * Keyed by CA subject, with a set per key because several CAs may share one subject name.
     */
    private val issuerToCertificates: MutableMap<X500Principal, MutableSet<X509Certificate>> =
        mutableMapOf()

    init {
        for (cert in caCerts) {
            val subject = cert.subjectX500Principal
            val set = issuerToCertificates[subject] ?: mutableSetOf()
            set.add(cert)
            issuerToCertificates[subject] = set
        }
    }

    override fun findIssuerCertificate(cert: X509Certificate): X509Certificate? {
        val issuerCerts = issuerToCertificates[cert.issuerX500Principal] ?: return null

        return issuerCerts.find { possibleIssuer ->
            try {
                // Any exception from verify rejects this candidate, and the first candidate whose
                // public key verifies the signature is returned.
                cert.verify(possibleIssuer.publicKey)
                true
            } catch (_: Exception) {
                false
            }
        }
    }

    /**
     * Equality and hash depend only on the indexed CA sets, so stores built from the same
     * certificates in any order compare equal.
     */
    override fun equals(other: Any?) =
        other === this || other is TrustAnchorStore &&
                other.issuerToCertificates == issuerToCertificates

    override fun hashCode() = issuerToCertificates.hashCode()
}
