/*
 * Builds a Completable chosen by kind. Kind 0 takes a PelleTiaContext and, if knoxApi reports
 * activation, clears connectivity data and then revokes restrictions. Any other kind takes
 * PelleTiaScreenDeps and defers a photo step unless the registration is anti-fraud. A skipped
 * branch returns an empty Completable.
 */
package app.profile2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.pelletia.PelleTiaCompletableFactory
import pl.solberia.mimetec.domain.pelletia.PelleTiaScreenDeps

class PelleTiaSupplier(
    val kind: Int,
    val payload: Any
) : Supplier<Completable> {

    /**
     * The payload must match the kind; a mismatched type makes get throw ClassCastException.
     */
    override fun get() = when (kind) {
        0 -> {
            val data = payload as PelleTiaContext
            // The activation check runs when get is called, while clearing and revoking happen
            // only when the returned Completable is subscribed.
            if (data.knoxApi.isActivated()) {
                val cleared = data.repo.clearConnectivityData()
                val revoked = data.revokeConnectivityProfile.revokeAll()
                // Revocation starts only after clearing completes, and it is skipped if clearing
                // fails.
                cleared.andThen(revoked)
            } else {
                CompletableEmpty.INSTANCE
            }
        }

        else -> {
            val deps = payload as PelleTiaScreenDeps
            // Anti-fraud registrations skip the photo step. Other registrations build it through
            // PelleTiaCompletableFactory kind 0 on subscription.
            if (deps.regTypeProvider.repo.getRegistrationType() != RegType.ANTI_FRAUD) {
                val photo = deps.takePhoto
                val creation = PelleTiaCompletableFactory(0, photo)
                CompletableDefer(creation)
            } else {
                CompletableEmpty.INSTANCE
            }
        }
    }
}
