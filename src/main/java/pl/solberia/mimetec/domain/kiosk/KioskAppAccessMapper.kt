package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class KioskAppAccessMapper(
        private val interactor: KioskInteractor,
        private val packageName: String
) : Function<KioskData, Completable> {

    // Completes at once unless the package is a kiosk app or placed on one of the kiosk screens
    override fun apply(t: KioskData): Completable = when {
        // Null screens yields null, and null != false holds, so the package counts as not placed
        // on any screen.
        !t.apps.contains(packageName)
                && t.screens?.flatten()?.flatten()?.none { it is Application && it.packageName == packageName } != false -> Completable.complete()
        else -> Completable.defer(KioskCompletionSupplier(packageName, t, interactor))
    }
}
