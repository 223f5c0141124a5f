package pl.solberia.mimetec.app.di

import app.kiosk3.DisableKioskAction
import app.kiosk3.DisableKioskUseCase
import messages.CompleteProvider
import messages.LockTaskProvider
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager

// Builds one of two objects, chosen by [variant].
class LockTaskHandlerProvider(
    val module: Any,
    val primaryProvider: rb.a_2<*>,
    val secondaryProvider: rb.a_2<*>,
    val variant: Int,
) : rb.a_2<Any> {

    /**
     * Variant 0 returns LockTaskProvider or CompleteProvider based on the stored registration
     * type. Any other variant returns DisableKioskUseCase. Each cast throws ClassCastException if
     * a provider yields a different type than the variant expects.
     */
    override fun get(): Any {
        when (variant) {
            0 -> {
                val regTypeProvider = primaryProvider.get() as RegTypeProvider
                val lockTaskManagerLazy = dagger.internal.c_2.a(secondaryProvider)
                val type = regTypeProvider.repo.getRegType()
                return when (type) {
                    // Only AFW_DEVICE_OWNER and ANTI_FRAUD reach lockTaskManagerLazy.get(). Every
                    // other registration type gets CompleteProvider.
                    RegType.AFW_DEVICE_OWNER, RegType.ANTI_FRAUD -> {
                        val lockTaskManager = lockTaskManagerLazy.get() as DeviceOwnerLockTaskManager
                        LockTaskProvider(lockTaskManager)
                    }
                    else -> CompleteProvider()
                }
            }
            else -> {
                val kioskRepository = primaryProvider.get() as KioskRepository
                val disableKiosk = secondaryProvider.get() as DisableKioskAction
                return DisableKioskUseCase(kioskRepository, disableKiosk)
            }
        }
    }

}
