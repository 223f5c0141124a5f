/*
 * Supplies Android-specific TLS behaviour to the TlsPlatform base. It builds a certificate chain
 * cleaner from the platform trust-manager extensions. ALPN setup and reading of the negotiated
 * protocol go to the first socket extension that recognises the socket. The platform network
 * security policy decides whether cleartext traffic is allowed.
 */
package admin2

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import app.certificates3.HostnameChainValidator
import app.ssl.AndroidCertificateChainCleaner
import app.ssl.AndroidQSocketExtension
import app.ssl.ConscryptProvider
import app.ssl.Jdk8Provider
import app.ssl.Jdk9Provider
import app.ssl.ProviderSocketExtension
import app.ssl.SocketExtension
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol

internal class AndroidTlsPlatform : TlsPlatform() {
    /**
     * List order is priority: the Android Q extension (API 29 and up) comes before the Conscrypt,
     * JDK 9 and JDK 8 providers. Unsupported ones are filtered out once, at construction.
     */
    private val providers = listOfNotNull<SocketExtension>(
        if (isAndroidQOrLater) AndroidQSocketExtension() else null,
        ProviderSocketExtension(ConscryptProvider),
        ProviderSocketExtension(Jdk9Provider),
        ProviderSocketExtension(Jdk8Provider)
    ).filter { it.isSupported() }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): HostnameChainValidator {
        // The constructor can throw IllegalArgumentException for a trust manager it cannot wrap;
        // such managers fall back to the base-class cleaner.
        val trustManagerExtensions = try { X509TrustManagerExtensions(trustManager) } catch (e: IllegalArgumentException) { null }
        return trustManagerExtensions?.let { AndroidCertificateChainCleaner(trustManager, it) } ?: super.buildCertificateChainCleaner(trustManager)
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // When no extension matches the socket, nothing is configured, and selectedProtocol
        // returns null.
        providers.firstOrNull { it.matchesSocket(sslSocket) }
            ?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    override fun selectedProtocol(sslSocket: SSLSocket): String? =
        providers.firstOrNull { it.matchesSocket(sslSocket) }
            ?.selectedProtocol(sslSocket)

    companion object {
        val isAndroidQOrLater = TlsPlatform.isAndroid() && Build.VERSION.SDK_INT >= 29
    }

    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted2(hostname: String): Boolean =
        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)

}
