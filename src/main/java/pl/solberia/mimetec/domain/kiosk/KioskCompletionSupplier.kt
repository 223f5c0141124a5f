/*
 * Chooses, each time get is called, the Completable that handles a changed kiosk package. A
 * disabled kiosk completes at once. Otherwise the registration type read from the repository
 * decides the outcome: device owner publishes an event, Knox MDM checks the installed packages,
 * and any other type fails with KioskWrongRegTypeException.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.exception.KioskWrongRegTypeException

class KioskCompletionSupplier(
        private val packageName: String,
        private val kioskData: KioskData,
        private val interactor: KioskInteractor
) : Supplier<Completable> {
    /**
     * KioskCallable returns Any?, so the cast to a string list is unchecked; type 0 selects the
     * installed-package query.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Completable = when {
        !kioskData.enabled -> Completable.complete()
        else -> when (interactor.regTypeProvider.repo.getRegistrationType()) {
                RegType.AFW_DEVICE_OWNER -> Completable.fromAction(KioskAppChangedAction(interactor))
                // Only acts when the package is no longer among the installed ones
                RegType.KNOX_MDM -> Single.fromCallable(KioskCallable(0, interactor) as Callable<List<String>>)
                        .filter(KioskPackageFilter(packageName))
                        .flatMapCompletable(KioskAppRemover(interactor, packageName))
                else -> Completable.error(KioskWrongRegTypeException())
            }
    }

}
