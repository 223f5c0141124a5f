/*
 * Adds the user certificate to a composed configuration when the configuration names a user
 * identity. Otherwise it passes the configuration through unchanged.
 */
package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ResolveProfileIdentity(
    private val wifiProfileApply: WifiProfileApply
) : Function<WifiConfigurationData, Single<WifiConfigurationData>> {
    override fun apply(composedData: WifiConfigurationData): Single<WifiConfigurationData> {
        // A null identity empties the Maybe, so switchIfEmpty emits composedData. A fetch or
        // compose error is not recovered here and fails the Single.
        return Maybe.fromCallable<certificates.dto.CertificateProfileIdentityDto>(ComposedCertificateCallable(composedData))
            .flatMapSingle(
                FetchUserIdentityProfile(
                    composedData,
                    wifiProfileApply
                )
            )
            .switchIfEmpty(Single.just(composedData))

    }
}
