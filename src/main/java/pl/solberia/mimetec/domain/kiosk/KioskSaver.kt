/*
 * Wraps saving kiosk data and settings in a deferred Completable, so nothing is written until it
 * is subscribed.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class KioskSaver(val repo: KioskRepository) {
    fun saveKiosk(kioskData: KioskData, kioskSettings: KioskSettings): CompletableFromAction {
        return CompletableFromAction(KioskSaveTask(this, kioskData, kioskSettings))
    }

}
