package app.di.providers

import pl.solberia.mimetec.app.di.KioskControllerProvider
import pl.solberia.mimetec.domain.kiosk.knox.KioskDisableAction
import javax.inject.Provider as a_2

class KnoxKioskProvider(
    private val module: KioskModule2,
    private val kioskWrapperProvider: KioskManager2Provider,
    private val serviceApiProvider: KioskControllerProvider,
) : a_2<KioskDisableAction> {
    /**
     * module is never read; the disabler takes the wrapper first, then the controller.
     */
    override fun get(): KioskDisableAction = KioskDisableAction(
        kioskWrapperProvider.get(),
        serviceApiProvider.get(),
    )
}
