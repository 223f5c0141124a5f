/*
 * Turns a user certificate identity into an updated configuration, choosing the fetch by the
 * identity's profile type. CERT identities are fetched as certificate profiles and composed by
 * ComposeUserCertificate. SCEP identities are fetched as SCEP profiles and composed by
 * ComposeScepCertificate. Both replace userCert.
 */
package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import certificates.dto.CertificateProfileIdentityDto
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

/**
 * Flow of resolving user identity by [profileIdentity].
 *
 * [Supplier] is use here to defer wrapped execution until first subscription.
 *
 */
class UserIdentityFlow(
    private val profileIdentity: CertificateProfileIdentityDto,
    private val configuration: WifiConfigurationData,
    private val wifiProfileApply: WifiProfileApply
) :
    Supplier<Single<WifiConfigurationData>> {
    override fun get(): Single<WifiConfigurationData> {
        // Any other type yields an error Single. That error fails the whole apply chain, because
        // ResolveProfileIdentity does not recover from errors.
        return when (profileIdentity.type) {
            ProfileType.CERT -> wifiProfileApply.deviceManagementRemoteDao.fetchCertificateProfile(
                profileIdentity.uuid
            )
                .flatMap(ComposeUserCertificate(configuration, wifiProfileApply))

            ProfileType.SCEP -> wifiProfileApply.deviceManagementRemoteDao.fetchScepProfile(
                profileIdentity.uuid
            )
                .flatMap(ComposeScepCertificate(configuration, wifiProfileApply))

            else -> Single.error(
                Exception("Unsupported profile type")
            )
        }
    }
}
