/*
 * Serves two unrelated bindings from one Provider class, picked by caseId: an ApnProfileRemover
 * whose implementation depends on the device's registration type, or a RootCheckDependencies
 * bundle. Collaborators arrive as untyped providers and are cast to the expected types inside
 * get(). Wiring the wrong provider or module to a case therefore fails only at call time, with a
 * ClassCastException.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.Preconditions
import androidx.constraintlayout.compose.RootCheckModule
import dagger.internal.DoubleCheck
import javax.inject.Provider
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.apn.ApnProfileRemover
import pl.solberia.mimetec.domain.apn.ApnWrongRegTypeRemoveUseCase
import app.root.RootCheckScheduler
import app.root.RootEnabledChecker
import app.root2.RootCheckDependencies

class ApnOrRootCheckFactory : Provider<Any> {
    val switchingProvider: Provider<*>
    val module: Any
    val firstProvider: Provider<*>
    // Selects which binding get() builds.
    val caseId: Int

    constructor(module: Any, switchingProvider: Provider<*>, firstProvider: Provider<*>, caseId: Int) {
        this.module = module
        this.switchingProvider = switchingProvider
        this.firstProvider = firstProvider
        this.caseId = caseId
    }

    override fun get(): Any {
        when (caseId) {
            0 -> {
                val repository = module as EmptyModuleProvider
                val holder = switchingProvider.get() as RegTypeProvider
                // Dagger's DoubleCheck.lazy defers building the real remover until the branch
                // below asks for it. For registration types outside that branch, firstProvider is
                // never called.
                val handleApnProfileRemoveLazy = DoubleCheck.lazy(firstProvider)
                val instance: ApnProfileRemover
                // Example: KNOX_MDM or AFW_DEVICE_OWNER yields the remover from firstProvider. Any
                // other RegType yields a new ApnWrongRegTypeRemoveUseCase, so the result can
                // change if the stored registration type changes between calls.
                when (holder.repo.getRegistrationType()) {
                    RegType.KNOX_MDM, RegType.AFW_DEVICE_OWNER -> instance =
                        handleApnProfileRemoveLazy.get() as ApnProfileRemover

                    else -> instance = ApnWrongRegTypeRemoveUseCase()
                }
                Preconditions.checkNotNullFromProvides(instance)
                return instance
            }

            else -> {
                // Any caseId other than 0 lands here. The scheduler comes from switchingProvider
                // and the checker from firstProvider, and they go into the bundle in that order.
                val component = module as RootCheckModule
                val deviceOwnerAdminApiHolderprovider = switchingProvider.get() as RootCheckScheduler
                val deviceOwnerAdminApiHolderprovider2 = firstProvider.get() as RootEnabledChecker
                val deps0 = RootCheckDependencies(deviceOwnerAdminApiHolderprovider, deviceOwnerAdminApiHolderprovider2)
                return deps0
            }
        }
    }

}
