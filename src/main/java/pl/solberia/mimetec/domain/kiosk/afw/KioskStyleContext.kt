/*
 * Holds the repository and status updater shared by StylesLoadCallable and KioskStatusDisabler.
 */
package pl.solberia.mimetec.domain.kiosk.afw

import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.KioskStatusUpdater

class KioskStyleContext(
    val repo: KioskRepository,
    val sender: KioskStatusUpdater,
)
