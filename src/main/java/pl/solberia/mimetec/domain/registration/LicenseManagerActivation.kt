package pl.solberia.mimetec.domain.registration

import app.knox.LicenseManager
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.knox.api.LicenseError

/**
 * activateLicense under the name ActivateLicense calls it by, typed: Knox's answer as a
 * LicenseError; a failure that activateLicense hands on as its value fails the Single again.
 */
fun LicenseManager.activate(licenseKey: String): Single<LicenseError> =
    activateLicense(licenseKey).map { it as? LicenseError ?: throw it as Throwable }
