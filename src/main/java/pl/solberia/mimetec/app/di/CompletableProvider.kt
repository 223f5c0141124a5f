package pl.solberia.mimetec.app.di

import io.reactivex.rxjava3.internal.operators.completable.d_2
import pl.solberia.mimetec.domain.registration.LicenseActivation

class CompletableProvider : LicenseActivation {
    /**
     * Returns d_2.c on each call and does nothing else.
     */
    override fun invoke(): eb.a_2 = d_2.c
}
