package app.certificates

import java.security.cert.X509Certificate
import pl.solberia.mimetec.domain.wifi.UserCert

@Deprecated("Replace with certificate feature module")
interface LegacyCertificateApi {
    /**
     * Returns are non-null, so a missing entry cannot be reported as null.
     */
    fun getWifiProfile(profileUuid: String, ssid: String): UserCert
    fun getCertificate(alias: String): X509Certificate
}
