package app.di.providers

import solvavio.KioskAddProcessor
import solvavio.KioskWrongRegTypeProcessor
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.kiosk.afw.KioskProfileApplyDeviceOwner
import pl.solberia.mimetec.domain.kiosk.knox.KioskProfileApplyKnox
import provider.Provider

class KioskProfileApplyFactory(
    @JvmField val module: KioskModule2,
    @JvmField val regTypeProvider: Provider<RegTypeProvider>,
    @JvmField val lazyKioskProfileApplyDeviceOwner: Provider<KioskProfileApplyDeviceOwner>,
    @JvmField val lazyKioskProfileApplyKnox: Provider<KioskProfileApplyKnox>
) : Provider<KioskAddProcessor> {

    /**
     * Picks the profile applier for the current registration type. Any type other than AFW device
     * owner or Knox MDM gets a KioskWrongRegTypeProcessor.
     */
    override fun get(): KioskAddProcessor {
        val regType = regTypeProvider.get()

        // Only the implementation matching the registration type gets created
        val lazyKioskProfileApplyDeviceOwner = dagger.internal.c_2.a(lazyKioskProfileApplyDeviceOwner)
        val lazyKioskProfileApplyKnox = dagger.internal.c_2.a(lazyKioskProfileApplyKnox)

        // The registration type is read on every get(), so the result follows the type at call
        // time, not at factory creation.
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
        androidx.compose.animation.core.e_2.b(kioskProfileApply)
        return kioskProfileApply
    }
}
