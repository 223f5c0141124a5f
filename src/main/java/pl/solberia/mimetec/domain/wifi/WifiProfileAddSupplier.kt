/*
 * Builds, at subscription time, the Single that applies a configuration and emits the resulting
 * network id.
 */
package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.logger.printer.LogFileCallable

class WifiProfileAddSupplier(
    private val addData: WifiProfileAddData,
    private val wifiProfileApply: WifiProfileApply
) : Supplier<Single<Int>> {
    override fun get(): Single<Int> {
        with(addData.configuration) {
            return when (certificateProfiles) {
                // Without certificate profiles, the configuration is applied as given, with no
                // remote fetches.
                null -> wifiProfileApply.wifiApi.observeLevel(this)
                else -> {
                    // An optional CA identity is fetched and composed first, then the user
                    // identity is fetched and composed. If the callable returns null, the
                    // configuration is unchanged before the user step.
                    Maybe.fromCallable(LogFileCallable(1, this) as java.util.concurrent.Callable<certificates.dto.CertificateProfileIdentityDto>)
                        .flatMapSingle(FetchCaIdentityProfile(this, wifiProfileApply))
                        .switchIfEmpty(Single.just(this))
                        .flatMap(ResolveProfileIdentity(wifiProfileApply))
                        .flatMap(ApplyWifiProfile(wifiProfileApply))
                }
            }
        }
    }

}
