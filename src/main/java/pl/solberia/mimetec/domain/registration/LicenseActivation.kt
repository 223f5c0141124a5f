/*
 * Contract for starting license activation as a Completable via invoke.
 */
package pl.solberia.mimetec.domain.registration

import io.reactivex.rxjava3.core.Completable

interface LicenseActivation {
    operator fun invoke(): Completable
}
