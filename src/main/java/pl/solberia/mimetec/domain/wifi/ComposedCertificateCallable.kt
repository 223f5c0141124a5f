/*
 * Yields the user identity of a configuration, or null when certificateProfiles or its user is
 * absent, which makes Maybe.fromCallable complete empty.
 */
package pl.solberia.mimetec.domain.wifi

import java.util.concurrent.Callable
import certificates.dto.CertificateProfileIdentityDto

class ComposedCertificateCallable(private val composedData: WifiConfigurationData) :
    Callable<CertificateProfileIdentityDto?> {
    override fun call(): CertificateProfileIdentityDto? {
        return composedData.certificateProfiles?.user
    }
}
