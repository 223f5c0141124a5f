/*
 * Reads the stored kiosk data from the interactor's repository; a null result ends the enable flow
 * without action.
 */
package pl.solberia.mimetec.domain.kiosk.knox

import pl.solberia.mimetec.domain.kiosk.KioskData
import java.util.concurrent.Callable

class KioskRepoLoadCallable(private val owner: EnableKioskInteractor) : Callable<KioskData?> {
    override fun call(): KioskData? {
        return owner.repo.getData()
    }

}
