/*
 * Chooses which kiosk enabler to hand out by reading the stored registration type. KNOX_MDM gets
 * the EnableKioskInteractor, AFW_DEVICE_OWNER gets EnableKiosk, and any other type gets a
 * WrongRegTypeEnableKiosk. get() wraps both candidate providers in DoubleCheck lazies and passes
 * them to createEnableKiosk, so only the chosen branch's provider is called.
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import dagger.internal.Preconditions
import dagger.Lazy
import dagger.internal.DoubleCheck
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.kiosk.afw.EnableKiosk
import pl.solberia.mimetec.domain.kiosk.enable.EnableKioskByRegistration
import pl.solberia.mimetec.domain.kiosk.enable.WrongRegTypeEnableKiosk
import pl.solberia.mimetec.domain.kiosk.knox.EnableKioskInteractor
import javax.inject.Provider

// Picks the kiosk enabler that matches the device's registration type
class EnableKioskProvider(
    private val module: KioskModule2,
    private val regTypeProvider: Provider<RegTypeProvider>,
    private val deviceOwnerEnablerProvider: Provider<EnableKiosk>,
    private val knoxEnablerProvider: Provider<EnableKioskInteractor>,
) : Provider<EnableKioskByRegistration> {
    override fun get(): EnableKioskByRegistration {
        val regTypeSource = regTypeProvider.get()
        // Wrapping the providers in lazies defers construction. On a Knox device the device-owner
        // EnableKiosk is never created, and the reverse holds on a device-owner device.
        val lazyDeviceOwner = DoubleCheck.lazy(deviceOwnerEnablerProvider)
        val lazyKnox = DoubleCheck.lazy(knoxEnablerProvider)
        return createEnableKiosk(module, regTypeSource, lazyDeviceOwner, lazyKnox)
    }

    companion object {
        @JvmStatic
        fun createEnableKiosk(
            module: KioskModule2,
            regTypeSource: RegTypeProvider,
            lazyDeviceOwner: Lazy<EnableKiosk>,
            lazyKnox: Lazy<EnableKioskInteractor>,
        ): EnableKioskByRegistration {
            // For example, KNOX_MDM calls lazyKnox.get() once, while any type other than the two
            // listed falls through to a new WrongRegTypeEnableKiosk without calling either
            // provider.
            val result: EnableKioskByRegistration = when (regTypeSource.repo.getRegistrationType()) {
                RegType.KNOX_MDM -> lazyKnox.get()
                RegType.AFW_DEVICE_OWNER -> lazyDeviceOwner.get()
                else -> WrongRegTypeEnableKiosk()
            }
            // Throws if the chosen provider returned null, so callers never receive a null
            // enabler.
            Preconditions.checkNotNullFromProvides(result)
            return result
        }
    }
}
