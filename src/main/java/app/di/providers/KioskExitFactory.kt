package app.di.providers

import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel
import pl.solberia.mimetec.app.ui.kiosk.exit.KioskExitViewModel
import pl.solberia.mimetec.domain.kiosk.KioskTaskHolder
import javax.inject.Provider

class KioskExitFactory(
    @JvmField val module: KioskModule2,
    @JvmField val model: Provider<KioskViewModel>,
    @JvmField val disableKioskManually: Provider<KioskTaskHolder>
) : Provider<KioskExitViewModel> {
    /**
     * Each call builds a new KioskExitViewModel; disableKioskManually supplies its KioskTaskHolder
     * argument.
     */
    override fun get() = KioskExitViewModel(model.get(),disableKioskManually.get())
}
