package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import certificates.dto.ScepProfileDto

class ComposeScepCertificate(
    private val configuration: WifiConfigurationData,
    private val wifiProfileApply: WifiProfileApply
) : Function<ScepProfileDto, Single<WifiConfigurationData>> {
    override fun apply(t: ScepProfileDto): Single<WifiConfigurationData> {
        // This is the same composition as ComposeUserCertificate, but the payload and password
        // come from a SCEP profile's certificate content.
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
