/*
 * Builds the Knox KioskDisableAction from the Knox kiosk manager and the kiosk controller,
 * fetching both afresh on each get(). This is the type RegTypeKioskProvider returns for KNOX_MDM
 * devices.
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import pl.solberia.mimetec.app.di.KioskControllerProvider
import pl.solberia.mimetec.domain.kiosk.knox.KioskDisableAction
import javax.inject.Provider

class KnoxKioskProvider(
    private val module: KioskModule2,
    private val kioskWrapperProvider: KioskManager2Provider,
    private val serviceApiProvider: KioskControllerProvider,
) : Provider<KioskDisableAction> {
    override fun get(): KioskDisableAction = KioskDisableAction(
        kioskWrapperProvider.get(),
        serviceApiProvider.get(),
    )
}
