/*
 * Hands out the kiosk profile editor that matches the device's registration type, using the same
 * selection scheme as KioskProfileApplyFactory. The device owner and Knox KioskSetupUseCase
 * providers share a simple name but live in different packages. Each is wrapped in a lazy holder
 * so that only the chosen one is built.
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import app.kiosk4.SolvaVio
import app.kiosk4.WrongRegTypeRegistration
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.kiosk.afw.KioskSetupUseCase
import javax.inject.Provider

class KioskProfileEditFactory(
    @JvmField val module: KioskModule2,
    @JvmField val regTypeProvider: Provider<RegTypeProvider>,
    @JvmField val lazyKioskProfileEditDeviceOwner: Provider<KioskSetupUseCase>,
    @JvmField val lazyKioskProfileEditKnox: Provider<pl.solberia.mimetec.domain.kiosk.knox.KioskSetupUseCase>
) : Provider<SolvaVio> {

    override fun get(): SolvaVio {
        val regType = regTypeProvider.get()
        // Only the implementation matching the registration type gets created
        val lazyKioskProfileEditDeviceOwner = dagger.internal.DoubleCheck.lazy(lazyKioskProfileEditDeviceOwner)
        val lazyKioskProfileEditKnox = dagger.internal.DoubleCheck.lazy(lazyKioskProfileEditKnox)


        // For example, a KNOX_MDM registration returns the Knox use case cast to SolvaVio. An
        // unrecognised type returns a new WrongRegTypeRegistration without touching either
        // provider.
        val kioskProfileEdit: SolvaVio = when (regType.repo.getRegistrationType()) {
            RegType.AFW_DEVICE_OWNER -> {
                lazyKioskProfileEditDeviceOwner.get() as SolvaVio
            }
            RegType.KNOX_MDM -> {
                lazyKioskProfileEditKnox.get() as SolvaVio
            }
            else -> {
                WrongRegTypeRegistration()
            }
        }
        dagger.internal.Preconditions.checkNotNullFromProvides(kioskProfileEdit)
        return kioskProfileEdit
    }
}
