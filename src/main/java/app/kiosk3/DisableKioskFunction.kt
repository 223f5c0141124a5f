/*
 * RxJava flatMap function that turns kiosk data into a Completable which disables the kiosk.
 */
package app.kiosk3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.kiosk.KioskData

class DisableKioskFunction(val useCase: DisableKioskUseCase) :
    Function<KioskData, CompletableSource> {
    /**
     * Clearing the stored data and the disable action are merged, not run in sequence, so either
     * one failing fails the result.
     */
    override fun apply(it: KioskData): Completable =
        useCase.run { Completable.mergeArray(Completable.fromAction { repo.clearData() }, disableKiosk.invoke()) }
}
