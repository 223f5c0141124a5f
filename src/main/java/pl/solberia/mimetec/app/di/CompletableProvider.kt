package pl.solberia.mimetec.app.di

import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty as d_2
import pl.solberia.mimetec.domain.registration.LicenseActivation

class CompletableProvider : LicenseActivation {
    /**
     * Returns d_2.INSTANCE on each call and does nothing else.
     */
    override fun invoke(): io.reactivex.rxjava3.core.Completable = d_2.INSTANCE
}
