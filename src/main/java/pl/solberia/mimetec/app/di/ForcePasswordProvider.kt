/*
 * Chooses the PritaLioUseCase implementation from the stored registration type each time get() is
 * called. All three candidate providers are wrapped lazily, so only the implementation for the
 * matching type is instantiated. Any other type receives a ForcePasswordUnsupportedAction.
 */
package pl.solberia.mimetec.app.di

import app.pritalio.KnoxPritaLio
import app.pritalio.PritaLioCommand
import app.pritalio.PritaLioLocalGateway as PritaLioGateway
import app.pritalio.PritaLioUseCase
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider

// Picks the password enforcement implementation matching the registration type.
internal class ForcePasswordProvider(
    val module: PasswordDiModule,
    val regTypeProvider: javax.inject.Provider<RegTypeProvider>,
    val forcePasswordDeviceOwnerProvider: javax.inject.Provider<PritaLioCommand>,
    val forcePasswordKnoxProvider: javax.inject.Provider<KnoxPritaLio>,
    val forcePasswordAndroidProvider: javax.inject.Provider<PritaLioGateway>,
) : javax.inject.Provider<PritaLioUseCase> {

    override fun get(): PritaLioUseCase {
            val regType = regTypeProvider.get()
            val deviceOwnerLazy = dagger.internal.DoubleCheck.lazy(forcePasswordDeviceOwnerProvider)
            val knoxLazy = dagger.internal.DoubleCheck.lazy(forcePasswordKnoxProvider)
            val androidLazy = dagger.internal.DoubleCheck.lazy(forcePasswordAndroidProvider)
            // Example: a stored KNOX_MDM type reads only knoxLazy, and the device-owner and
            // Android providers are not called during that get().
            val type = regType.repo.getRegistrationType()
            val useCase: PritaLioUseCase = when (type) {
                RegType.ANDROID_MDM -> androidLazy.get() as PritaLioUseCase
                RegType.KNOX_MDM -> knoxLazy.get() as PritaLioUseCase
                RegType.AFW_DEVICE_OWNER -> deviceOwnerLazy.get() as PritaLioUseCase
                else -> ForcePasswordUnsupportedAction()
            }
            // Guards against a provider returning null by throwing NullPointerException instead of
            // handing null to the caller.
            dagger.internal.Preconditions.checkNotNullFromProvides(useCase)
            return useCase
    }

}
