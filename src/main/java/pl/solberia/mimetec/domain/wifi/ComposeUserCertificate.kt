package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import certificates.dto.CertificateProfileDto

class ComposeUserCertificate(
    private val configuration: WifiConfigurationData,
    private val wifiProfileApply: WifiProfileApply

) : Function<CertificateProfileDto, Single<WifiConfigurationData>> {
    override fun apply(t: CertificateProfileDto): Single<WifiConfigurationData> {
        // The certificate bytes are base64-encoded and read with their password. The result replaces
        // userCert, and all other fields, including certFile, carry over.
        val userProfile = with(wifiProfileApply.certificateMapper) {
            getWifiProfile(
                wifiProfileApply.base64Api.encodeToString(t.cert.content.data),
                t.cert.content.pass
            )
        }
        return Single.just(
            configuration.copy(
                userCert = userProfile
            )
        )
    }
}
