/*
 * Index 0 builds an ApnApplyUseCase whose two dependencies stay unresolved when it is constructed.
 * Any other index builds a KioskAddCommand from a ProfileRepository and a SolvaVio, both read
 * directly from the providers.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.foundation.text.KioskCommandModule
import app.kiosk.KioskAddCommand
import app.kiosk4.SolvaVio
import app.repository.ProfileRepository
import dagger.internal.DoubleCheck
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.apn.ApnApplyUseCase
import javax.inject.Provider

/**
 * Provider whose [caseIndex] selects which binding [get] builds.
 */
public class SwitchingLazyFactory(
  private val module: Any?,
  private val firstProvider: Provider<*>,
  private val secondProvider: Provider<*>,
  private val caseIndex: Int,
) : Provider<Any> {
  override fun get(): Any = when ((caseIndex)) {
        0 -> {
            val module = this.module as ApnModule
            // Case 0 passes the providers themselves, not their values, to DoubleCheck.lazy. The results go
            // through toLazy() before reaching ApnApplyUseCase.
            val applyDeviceOwnerLazy = DoubleCheck.lazy(this.firstProvider)
            // Dagger's DoubleCheck.lazy calls the wrapped provider's get() at most once, on first
            // access, and caches the value; this branch makes no direct get() call on either
            // provider.
            val applyKnoxLazy = DoubleCheck.lazy(this.secondProvider)
            // Because of erasure, the generic Lazy casts are not checked here, so a wrongly typed
            // provider shows up only when the value is first used.
            ApnApplyUseCase(applyDeviceOwnerLazy.toLazy() as kotlin.Lazy<pl.solberia.mimetec.domain.apn.ApnApplyDependencies>,
                applyKnoxLazy.toLazy() as kotlin.Lazy<pl.solberia.mimetec.domain.apn.ApnUseCase>)
        }
        else -> {
            val module = this.module as KioskCommandModule
            val profileDao = this.firstProvider.get() as ProfileRepository
            val kioskProfileEditByRegistration = this.secondProvider.get() as SolvaVio
            KioskAddCommand(profileDao, kioskProfileEditByRegistration)
        }
    }
}
