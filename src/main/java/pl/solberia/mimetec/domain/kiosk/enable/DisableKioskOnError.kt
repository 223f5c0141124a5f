/*
 * On any error, sets the kiosk enabled flag back to false at once; onErrorComplete drops a failure
 * of that reset.
 */
package pl.solberia.mimetec.domain.kiosk.enable

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Consumer

class DisableKioskOnError(private val owner: EnableKioskProfile) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Completable.fromAction(SetKioskEnabledAction(owner, false)).onErrorComplete().subscribe()
    }
}
