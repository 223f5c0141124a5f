package pl.solberia.mimetec.app.ui.kiosk.exit

import androidx.lifecycle.ViewModel
import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel
import pl.solberia.mimetec.domain.kiosk.KioskTaskHolder

/**
 * A ViewModel for the kiosk exit screen.
 *
 * @property model The main ViewModel for kiosk-related data.
 * @property disableKioskManually Used to turn kiosk mode off once the correct exit code has been entered.
 */
internal class KioskExitViewModel(
	val model: KioskViewModel,
	val disableKioskManually: KioskTaskHolder,
) : ViewModel()
