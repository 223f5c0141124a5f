/*
 * Declares legacy certificate parsing: a Wi-Fi user certificate from base64 plus an optional
 * password, and a nullable X.509 certificate.
 */
package app.certificates

import java.security.cert.X509Certificate
import pl.solberia.mimetec.domain.wifi.UserCert

@Deprecated("Replace with certificate feature module")
interface LegacyCertificateApi {
    fun getWifiProfile(base64cert: String, password: String?): UserCert?
    fun getCertificate(base64: String?): X509Certificate?
}
