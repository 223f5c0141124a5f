/*
 * Reads the stored kiosk data from the interactor's repo; a null result yields an empty Maybe.
 */
package pl.solberia.mimetec.domain.kiosk

import java.util.concurrent.Callable

internal class KioskModeCallable(private val listener: KioskInteractor) : Callable<KioskData?> {

    override fun call(): KioskData? {
        return listener.repo.getData()
    }
}
