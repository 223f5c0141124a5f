/*
 * Reads the stored kiosk settings from the interactor's repository; a null result makes the
 * calling Maybe complete empty.
 */
package pl.solberia.mimetec.domain.kiosk.knox

import pl.solberia.mimetec.domain.kiosk.KioskSettings
import java.util.concurrent.Callable

class KioskRepoDeleteCallable(private val owner: EnableKioskInteractor) : Callable<KioskSettings?> {
    override fun call(): KioskSettings? {
        return owner.repo.getSettings()
    }

}
