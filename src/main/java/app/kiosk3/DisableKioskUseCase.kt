/*
 * Bundles the kiosk repository with the action that disables the kiosk.
 */
package app.kiosk3

import pl.solberia.mimetec.domain.kiosk.KioskRepository

class DisableKioskUseCase(val repo: KioskRepository, val disableKiosk: DisableKioskAction)
