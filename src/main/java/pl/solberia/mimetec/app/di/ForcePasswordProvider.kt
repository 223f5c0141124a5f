package pl.solberia.mimetec.app.di

import app.pritalio.KnoxPritaLio
import app.pritalio.PritaLioCommand
import app.pritalio.PritaLioGateway
import app.pritalio.PritaLioUseCase
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider

// Picks the password enforcement implementation matching the registration type.
class ForcePasswordProvider(
    val module: PasswordDiModule,
    val regTypeProvider: rb.a_2<RegTypeProvider>,
    val forcePasswordDeviceOwnerProvider: rb.a_2<PritaLioCommand>,
    val forcePasswordKnoxProvider: rb.a_2<KnoxPritaLio>,
    val forcePasswordAndroidProvider: rb.a_2<PritaLioGateway>,
) : rb.a_2<PritaLioUseCase> {

    /**
     * All three implementations are wrapped up front, but get() is called only on the one matching
     * the registration type.
     */
    override fun get(): PritaLioUseCase {
            val regType = regTypeProvider.get()
            val deviceOwnerLazy = dagger.internal.c_2.a(forcePasswordDeviceOwnerProvider)
            val knoxLazy = dagger.internal.c_2.a(forcePasswordKnoxProvider)
            val androidLazy = dagger.internal.c_2.a(forcePasswordAndroidProvider)
            // The type is read on every call, so the choice follows whatever value is stored at
            // that moment.
            val type = regType.repo.getRegistrationType()
            // ANDROID_MDM, KNOX_MDM and AFW_DEVICE_OWNER each map to their own implementation.
            // Every other type gets ForcePasswordUnsupportedAction.
            val useCase: PritaLioUseCase = when (type) {
                RegType.ANDROID_MDM -> androidLazy.get() as PritaLioUseCase
                RegType.KNOX_MDM -> knoxLazy.get() as PritaLioUseCase
                RegType.AFW_DEVICE_OWNER -> deviceOwnerLazy.get() as PritaLioUseCase
                else -> ForcePasswordUnsupportedAction()
            }
            androidx.compose.animation.core.e_2.b(useCase)
            return useCase
    }

}
