/*
 * Serves two bindings through one Provider<Any> chosen by caseId. Case 0 picks an unlock use case
 * by registration type, and every other value builds a DisableKioskUseCase. The same four Any
 * providers mean different things in each case and are cast where used, so wrong wiring shows up
 * as ClassCastException at get().
 */
package pl.solberia.mimetec.app.di

import dagger.internal.DoubleCheck
import kiosk.actions.DisableKioskUseCase
import app.kiosk3.DisableKioskAction
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskProfileHandler
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import app.unlock.CompletableUseCase

class UnlockAndKioskFactory(
    val payload: Any,
    val firstProvider: javax.inject.Provider<Any>,
    val secondProvider: javax.inject.Provider<Any>,
    val thirdProvider: javax.inject.Provider<Any>,
    val fourthProvider: javax.inject.Provider<Any>,
    val caseId: Int,
) : javax.inject.Provider<Any> {
    override fun get(): Any {
        return when (caseId) {
            0 -> {
                // unlock branch
                val regTypeProvider = firstProvider.get() as RegTypeProvider
                // The three lazies make sure just one unlock provider is invoked, the one that
                // matches the registration type. They are rebuilt on each get(), so nothing is
                // cached between calls.
                val unlockKnoxLazy = DoubleCheck.lazy(secondProvider)
                val unlockAndroidLazy = DoubleCheck.lazy(thirdProvider)
                val unlockAndroidEnterpriseLazy = DoubleCheck.lazy(fourthProvider)
                val unlockUseCase: CompletableUseCase = when (regTypeProvider.repo.getRegistrationType()) {
                    RegType.KNOX_MDM -> unlockKnoxLazy.get() as CompletableUseCase
                    // Both Android Enterprise types share fourthProvider. KNOX_MDM uses
                    // secondProvider, and any other type uses thirdProvider.
                    RegType.AFW_DEVICE_OWNER, RegType.AFW_BYOD -> unlockAndroidEnterpriseLazy.get() as CompletableUseCase
                    else -> unlockAndroidLazy.get() as CompletableUseCase
                }
                // Dagger's check throws NullPointerException if the chosen use case is null.
                dagger.internal.Preconditions.checkNotNullFromProvides(unlockUseCase)
                unlockUseCase
            }
            else -> {
                // kiosk disable branch
                DisableKioskUseCase(
                    firstProvider.get() as DisableKioskAction,
                    secondProvider.get() as KioskRepository,
                    thirdProvider.get() as PublishEventBus,
                    fourthProvider.get() as KioskProfileHandler,
                )
            }
        }
    }
}
