/*
 * Parses base64-encoded certificate material: either one X.509 certificate, or a PKCS#12 bundle
 * that yields an RSA private key and its certificate. Both methods catch every exception and
 * return null, so callers see any failure only as a missing value.
 */
package app.wifi.commands

import android.util.Base64
import app.certificates.LegacyCertificateApi
import pl.solberia.mimetec.domain.wifi.UserCert
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPrivateKey

@Suppress("DEPRECATION")
@Deprecated("Replace with certificate feature module")
internal class CertificateLoader : LegacyCertificateApi {

    override fun getCertificate(base64: String?): X509Certificate? {
        return try {
            val string64 = Base64.decode(base64, Base64.DEFAULT)
            val cf = CertificateFactory.getInstance("X.509")
            cf.generateCertificate(ByteArrayInputStream(string64)) as X509Certificate
        } catch (e: Exception) {
            null
        }
    }

    override fun getWifiProfile(base64cert: String, password: String?): UserCert? {
        return try {
            val ks = KeyStore.getInstance("PKCS12")
            val p12 = Base64.decode(base64cert, Base64.DEFAULT)
            val stream = ByteArrayInputStream(p12)
            val passwordChars = password?.toCharArray()
            ks.load(stream, passwordChars)
            // Only the first alias is read. An empty store throws here, and the method then
            // returns null.
            val alias = ks.aliases().nextElement() as String
            val passwordChars2 = password?.toCharArray()
            // The same password unlocks both the store and the key. A key that is not RSA fails
            // this cast and also returns null.
            val privateKey = ks.getKey(alias, passwordChars2) as RSAPrivateKey
            val cert = ks.getCertificate(alias) as X509Certificate
            UserCert(privateKey, cert)
        } catch (e: Exception) {
            null
        }
    }
}
