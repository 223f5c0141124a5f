/*
 * Builds the APN profile applier for the current registration type on each request. It reads the
 * type through RegTypeProvider's repository, and resolves the real ApnApplyUseCase only when that
 * type permits it. Any other type gets a fresh ApnWrongRegTypeApplyUseCase.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.Preconditions
import dagger.internal.DoubleCheck
import javax.inject.Provider
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.apn.ApnApplyUseCase
import pl.solberia.mimetec.domain.apn.ApnProfileApply
import pl.solberia.mimetec.domain.apn.ApnWrongRegTypeApplyUseCase

class ApnProfileApplierFactory(
    val module: EmptyModuleProvider,
    val regTypeProvider: Provider<RegTypeProvider>,
    val apnProfileApplyProvider: Provider<ApnApplyUseCase>
) : Provider<ApnProfileApply> {
    override fun get(): ApnProfileApply {
        val regTypeProvider = this.regTypeProvider.get()
        // A new memoising Lazy is made per call, and its provider is asked only in the two
        // permitted branches, so other registration types never build an ApnApplyUseCase.
        val apnProfileApplyByTypeLazy = DoubleCheck.lazy(apnProfileApplyProvider)

        // APN profiles can only be applied on Knox and device owner registrations.
        val apnProfileApply = when(regTypeProvider.repo.getRegistrationType()) {
            RegType.KNOX_MDM -> {
                apnProfileApplyByTypeLazy.get()
            }
            RegType.AFW_DEVICE_OWNER -> {
                apnProfileApplyByTypeLazy.get()
            }
            else ->
                ApnWrongRegTypeApplyUseCase()
        } as ApnProfileApply

        Preconditions.checkNotNullFromProvides(apnProfileApply)

        return apnProfileApply
    }
}
