package pl.solberia.mimetec.domain.registration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.knox.api.LicenseError
import pl.solberia.mimetec.domain.pelletia.PelleTiaRunnable

class LicenseErrorHandler(private val activation: ActivateLicense) : Function<LicenseError, Completable> {
    override fun apply(e: LicenseError): Completable {
        // Only NONE continues, running PelleTiaRunnable with this activation. Any other code fails
        // the stream, carrying the error's name.
        return if (e == LicenseError.NONE) {
            Completable.fromAction(PelleTiaRunnable(1, activation))
        } else {
            Completable.error(Throwable("ELM license activation failed: ${e.name}"))
        }
    }

}
