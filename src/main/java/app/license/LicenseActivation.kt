/*
 * Contract for a license activation step that is run by invoking it and yields a Completable.
 */
package app.license

import io.reactivex.rxjava3.core.Completable

interface LicenseActivation {
    operator fun invoke(): Completable
}
