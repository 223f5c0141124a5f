/*
 * Returns one of three PelleTiaApi implementations, chosen from the registration type read at each
 * get. get wraps the three providers in fresh memoising Lazies and passes them, with the resolved
 * RegTypeProvider, to the static selectPelleTiaApi. That method does the choosing and the null
 * check.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.Preconditions
import dagger.internal.DoubleCheck
import javax.inject.Provider
import dagger.Lazy
import lanravel.KnoxPelleTiaActions
import lanravel.LockTaskPelleTiaActions
import lanravel.ViewPelleTiaActions
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.pelletia.PelleTiaApi

/**
 * Every candidate implementation arrives as a Lazy, and get is called only on the one the
 * registration type selects.
 */
class PelleTiaApiFactory(
    val module: AppModule3,
    val regTypeProvider: Provider<RegTypeProvider>,
    val knoxPelleTiaApiProvider: Provider<KnoxPelleTiaActions>,
    val deviceOwnerPelleTiaApiProvider: Provider<LockTaskPelleTiaActions>,
    val androidPelleTiaApiProvider: Provider<ViewPelleTiaActions>
) : Provider<PelleTiaApi> {
    override fun get(): PelleTiaApi {
        val regTypeProvider = this.regTypeProvider.get()
        val knoxPelleTiaApiLazy = DoubleCheck.lazy(knoxPelleTiaApiProvider)
        val deviceOwnerPelleTiaApiLazy = DoubleCheck.lazy(deviceOwnerPelleTiaApiProvider)
        val androidPelleTiaApiLazy = DoubleCheck.lazy(androidPelleTiaApiProvider)
        return selectPelleTiaApi(
            module,
            regTypeProvider,
            knoxPelleTiaApiLazy,
            deviceOwnerPelleTiaApiLazy,
            androidPelleTiaApiLazy
        )
    }

    companion object {
        // Picks the lost mode implementation matching the device's registration type.
        @JvmStatic
        fun selectPelleTiaApi(
            module: AppModule3,
            regTypeProvider: RegTypeProvider,
            knoxPelleTiaApiLazy: Lazy<KnoxPelleTiaActions>,
            deviceOwnerPelleTiaApiLazy: Lazy<LockTaskPelleTiaActions>,
            androidPelleTiaApiLazy: Lazy<ViewPelleTiaActions>
        ): PelleTiaApi {
            val registrationType = regTypeProvider.repo.getRegistrationType()

            // Example: KNOX_MDM calls only knoxPelleTiaApiLazy.get and leaves the other two
            // providers untouched. ANTI_FRAUD and AFW_DEVICE_OWNER share the device-owner
            // implementation.
            val pelleTiaApi = when(registrationType) {
                RegType.ANTI_FRAUD, RegType.AFW_DEVICE_OWNER -> {
                    deviceOwnerPelleTiaApiLazy.get()
                }
                RegType.KNOX_MDM -> {
                    knoxPelleTiaApiLazy.get()
                }
                else -> {
                    // Any registration type not named above falls back to the ViewPelleTiaActions
                    // implementation.
                    androidPelleTiaApiLazy.get()
                }
            }

            // Throws a NullPointerException if the selected Lazy yields null.
            Preconditions.checkNotNullFromProvides(pelleTiaApi)

            return pelleTiaApi
        }
    }
}
