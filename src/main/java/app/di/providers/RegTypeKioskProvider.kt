/*
 * Chooses the kiosk disabler by the stored registration type. KNOX_MDM yields the Knox
 * KioskDisableAction, AFW_DEVICE_OWNER yields DisableKioskDeviceOwner, and any other type yields a
 * new WrongRegTypeDisableKiosk. It mirrors EnableKioskProvider but makes the selection inline in
 * get().
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import dagger.internal.Preconditions
import dagger.internal.DoubleCheck
import app.kiosk3.DisableKioskAction
import app.kiosk3.WrongRegTypeDisableKiosk
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.kiosk.afw.DisableKioskDeviceOwner
import pl.solberia.mimetec.domain.kiosk.knox.KioskDisableAction
import javax.inject.Provider

// Picks the kiosk disabler that matches the device's registration type
class RegTypeKioskProvider(
    private val module: KioskModule2,
    private val regTypeProvider: Provider<RegTypeProvider>,
    private val knoxKioskProvider: Provider<KioskDisableAction>,
    private val deviceOwnerKioskProvider: Provider<DisableKioskDeviceOwner>,
) : Provider<DisableKioskAction> {
    override fun get(): DisableKioskAction {
        val regTypeSource = regTypeProvider.get()
        // The lazies keep the disabler that is not chosen from being built. For example, on a Knox
        // device deviceOwnerKioskProvider is never called.
        val lazyKnox = DoubleCheck.lazy(knoxKioskProvider)
        val lazyDeviceOwner = DoubleCheck.lazy(deviceOwnerKioskProvider)
        val result: DisableKioskAction = when (regTypeSource.repo.getRegistrationType()) {
            RegType.KNOX_MDM -> lazyKnox.get()
            RegType.AFW_DEVICE_OWNER -> lazyDeviceOwner.get()
            else -> WrongRegTypeDisableKiosk()
        }
        // Rejects a null result from either provider with an exception instead of returning it.
        Preconditions.checkNotNullFromProvides(result)
        return result
    }
}
