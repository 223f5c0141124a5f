/*
 * Abstract contract that takes a hostname and a peer certificate chain and returns a cleaned
 * chain, or throws SSLPeerUnverifiedException.
 */
package app.certificates3

import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException

internal abstract class HostnameChainValidator {
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun cleanCertificateChain(hostname: String, chain: List<Certificate>): List<Certificate>
}
