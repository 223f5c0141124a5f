package pl.solberia.mimetec.device.knox

import com.jakewharton.rxrelay3.PublishRelay
import com.samsung.android.knox.license.EnterpriseLicenseManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.knox.LicenseManager
import pl.solberia.mimetec.domain.knox.api.LicenseError

class KnoxLicenseRepository(val manager: EnterpriseLicenseManager) : LicenseManager {
    private val licenseRelay = PublishRelay.create<KnoxLicense>()

    /**
     * Nothing runs until subscription, and each subscription calls activateLicense again. The
     * Single then waits for the next onLicenseError; if none arrives, it never emits.
     */
    override fun activateLicense(license: String): Single<Any> {
        // PublishRelay keeps no past values, so an error pushed before the relay is subscribed to
        // here is lost.
        return Completable.fromRunnable { manager.activateLicense(license) }
                .andThen(licenseRelay.map(LicenseErrorMapper).take(1).firstOrError())
                .onErrorReturn { it }
    }

    override fun onLicenseError(error: LicenseError) {
        licenseRelay.accept(KnoxLicense(error))
    }
}
