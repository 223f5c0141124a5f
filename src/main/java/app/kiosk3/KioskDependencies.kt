package app.kiosk3

import pl.solberia.mimetec.domain.kiosk.KioskController
import pl.solberia.mimetec.domain.kiosk.KioskRepository

/**
 * Bundles the kiosk repository and controller so both travel as one argument.
 */
class KioskDependencies(val kioskRepo: KioskRepository, val kioskApi: KioskController)
