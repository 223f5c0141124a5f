/*
 * Callable that reads the current kiosk data from the use case's repository.
 */
package app.kiosk3

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.kiosk.KioskData

class DisableKioskCallable(val useCase: DisableKioskUseCase) : Callable<KioskData> {
    override fun call(): KioskData? = useCase.repo.getData()
}
