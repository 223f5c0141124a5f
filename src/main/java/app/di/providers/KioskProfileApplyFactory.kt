/*
 * Chooses which kiosk profile applier to hand out, based on the device's registration type. Both
 * candidate providers are wrapped in Dagger's lazy holder. The registration type is read through
 * RegTypeProvider, and only the matching branch calls get() on its holder.
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import solvavio.KioskAddProcessor
import solvavio.KioskWrongRegTypeProcessor
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.kiosk.afw.KioskProfileApplyDeviceOwner
import pl.solberia.mimetec.domain.kiosk.knox.KioskProfileApplyKnox
import javax.inject.Provider

class KioskProfileApplyFactory(
    @JvmField val module: KioskModule2,
    @JvmField val regTypeProvider: Provider<RegTypeProvider>,
    @JvmField val lazyKioskProfileApplyDeviceOwner: Provider<KioskProfileApplyDeviceOwner>,
    @JvmField val lazyKioskProfileApplyKnox: Provider<KioskProfileApplyKnox>
) : Provider<KioskAddProcessor> {

    override fun get(): KioskAddProcessor {
        val regType = regTypeProvider.get()

        // Only the implementation matching the registration type gets created
        val lazyKioskProfileApplyDeviceOwner = dagger.internal.DoubleCheck.lazy(lazyKioskProfileApplyDeviceOwner)
        val lazyKioskProfileApplyKnox = dagger.internal.DoubleCheck.lazy(lazyKioskProfileApplyKnox)

        // AFW_DEVICE_OWNER yields the device owner applier, KNOX_MDM yields the Knox applier, and
        // any other value yields a new KioskWrongRegTypeProcessor. The type is read again on every
        // get(), so a change in registration shows up on the next request.
        val kioskProfileApply: KioskAddProcessor = when (regType.repo.getRegistrationType()) {
            RegType.AFW_DEVICE_OWNER -> {
                lazyKioskProfileApplyDeviceOwner.get() as KioskAddProcessor
            }

            RegType.KNOX_MDM -> {
                lazyKioskProfileApplyKnox.get() as KioskAddProcessor
            }

            else -> {
                KioskWrongRegTypeProcessor()
            }
        }
        dagger.internal.Preconditions.checkNotNullFromProvides(kioskProfileApply)
        return kioskProfileApply
    }
}
