/*
 * Resolves a user identity into an updated configuration by wrapping UserIdentityFlow in
 * Single.defer.
 */
package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import certificates.dto.CertificateProfileIdentityDto

class FetchUserIdentityProfile(
    private val configuration: WifiConfigurationData,
    private val wifiProfileApply: WifiProfileApply
) : Function<CertificateProfileIdentityDto, Single<WifiConfigurationData>> {
    override fun apply(userIdentity: CertificateProfileIdentityDto): Single<WifiConfigurationData> {
        // Defer calls UserIdentityFlow.get only on subscription, so the type check and the remote
        // fetch run once per subscriber.
        return Single.defer(
            UserIdentityFlow(
                userIdentity,
                configuration,
                wifiProfileApply
            )
        )
    }

}
