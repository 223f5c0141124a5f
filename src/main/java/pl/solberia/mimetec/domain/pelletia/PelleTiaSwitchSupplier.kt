/*
 * On each get, enables the dual-SIM lost mode when the constructor flag is true, otherwise tries
 * disabling it.
 */
package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class PelleTiaSwitchSupplier(val enabled: Boolean, val owner: DualSimPelleTiaHolder) : Supplier<Completable> {

    override fun get(): Completable {
        return if (enabled) owner.dualSimPelleTia.enableSimPelleTia() else owner.dualSimPelleTia.disableSimPelleTia()
    }
}
