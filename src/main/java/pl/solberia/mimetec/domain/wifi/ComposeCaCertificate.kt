package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import certificates.dto.CertificateProfileDto

class ComposeCaCertificate(
    private val configuration: WifiConfigurationData,
    private val wifiProfileApply: WifiProfileApply
) : Function<CertificateProfileDto, Single<WifiConfigurationData>> {
    override fun apply(t: CertificateProfileDto): Single<WifiConfigurationData> {
        // The certificate bytes are base64-encoded by base64Api and parsed into the CA certificate, which
        // replaces caCert. userCert and all other fields carry over.
        val rootProfile = with(wifiProfileApply.certificateMapper) {
            getCertificate(
                wifiProfileApply.base64Api.encodeToString(t.cert.content.data)
            )
        }
        return Single.just(
            configuration.copy(
                caCert = rootProfile
            )
        )
    }
}
