/*
 * Sets the enabled flag, runs the registration-specific step, and publishes KIOSK_MODE_ENABLE only
 * when that step succeeds.
 */
package pl.solberia.mimetec.domain.kiosk.enable

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.kiosk.KioskData
import domain.rx.andThenCompletable

class EnableKioskOnData(private val owner: EnableKioskProfile) :
    Function<KioskData, Completable> {
    override fun apply(it: KioskData): Completable {
        return Completable.fromAction(SetKioskEnabledAction(owner, true))
            .andThenCompletable { owner.enableKioskByRegistration.invoke() }
            .doOnError(DisableKioskOnError(owner))
            .doOnComplete(KioskEnableTask(0, owner))
    }
}
