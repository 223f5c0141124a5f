package license

import app.knox.KnoxFacade
import io.reactivex.rxjava3.core.Completable
import license2.LicenseData
import pl.solberia.mimetec.domain.knox.api.LicenseError
import registration.RegistrationHandler
import registration.RegistrationSource

/**
 * App start task for the Knox backward licence. While the backward licence key is flagged, the
 * licence is fetched from the server and activated with Knox; only a NONE answer from Knox clears
 * the flag. Any other answer, or an error, fails the Completable and the flag stays set.
 */
class VerifyBackwardLicense(
    private val backwardLicenseKey: RegistrationHandler,
    private val licenseSource: RegistrationSource,
    private val knoxApi: KnoxFacade,
) {
    operator fun invoke(): Completable =
        if (!backwardLicenseKey.isEnabled) {
            Completable.complete()
        } else {
            licenseSource.provideMaybe()
                .flatMapSingle { knoxApi.getLicenseManager().activateLicense((it as LicenseData).license) }
                .flatMapCompletable { result ->
                    if (result == LicenseError.NONE) {
                        Completable.fromAction(backwardLicenseKey::reset)
                    } else {
                        Completable.error(IllegalStateException("Knox backward licence refused: $result"))
                    }
                }
        }
}
