/*
 * Takes the CA identity, fetches its certificate profile by uuid and hands the result to
 * ComposeCaCertificate, which yields the configuration with caCert replaced.
 */
package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import certificates.dto.CertificateProfileIdentityDto

class FetchCaIdentityProfile(
    private val configuration: WifiConfigurationData,
    private val wifiProfileApply: WifiProfileApply
) : Function<CertificateProfileIdentityDto, Single<WifiConfigurationData>> {
    override fun apply(caIdentity: CertificateProfileIdentityDto): Single<WifiConfigurationData> {
        return with(wifiProfileApply) {
            // A failed fetch propagates to the caller without reaching ComposeCaCertificate. The
            // configuration and wifiProfileApply pass through unchanged.
            deviceManagementRemoteDao.fetchCertificateProfile(caIdentity.uuid)
                .flatMap(
                    ComposeCaCertificate(
                        configuration,
                        wifiProfileApply
                    )
                )
        }

    }
}
