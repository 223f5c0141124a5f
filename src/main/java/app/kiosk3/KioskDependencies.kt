package app.kiosk3

import pl.solberia.mimetec.domain.kiosk.KioskController
import pl.solberia.mimetec.domain.kiosk.KioskRepository

/**
 * Bundles the kiosk repository and controller so both travel as one argument.
 */
class KioskDependencies(val kioskRepo: KioskRepository, val kioskApi: KioskController) {

    /**
     * Disables a kiosk left without its kiosk profile: the kiosk is marked disabled and unlocked,
     * as KioskErrorConsumer does after a kiosk failure.
     */
    fun execute() {
        if (kioskRepo.getAddCommand() == null) {
            kioskRepo.setEnabled(false)
            kioskApi.unlockKiosk()
        }
    }
}
