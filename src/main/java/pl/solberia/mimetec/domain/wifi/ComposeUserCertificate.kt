package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import certificates.dto.CertificateProfileDto

class ComposeUserCertificate(
    private val configuration: WifiConfigurationData,
    private val wifiProfileApply: WifiProfileApply

) : Function<CertificateProfileDto, Single<WifiConfigurationData>> {
    override fun apply(t: CertificateProfileDto): Single<WifiConfigurationData> {
        // The payload is decoded and read with the profile's password. The result replaces
        // userCert, and all other fields, including certFile, carry over.
        val userProfile = with(wifiProfileApply.certificateMapper) {
            getWifiProfile(
                wifiProfileApply.base64Api.decode(t.cert.info.payload),
                t.cert.info.password
            )
        }
        return Single.just(
            configuration.copy(
                userCert = userProfile
            )
        )
    }
}
