/*
 * Picks the PasswordChangeAction2 implementation from the current registration type on each get().
 * All three implementations are wrapped in DoubleCheck lazies and only the selected one is
 * resolved, so the other two providers are never called.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.password.DefaultPasswordChange
import pl.solberia.mimetec.domain.password.PasswordChangeAction2
import pl.solberia.mimetec.domain.password.TokenPasswordChange
import pl.solberia.mimetec.domain.password.UnsupportedRegistrationPasswordChange
import dagger.internal.DoubleCheck
import javax.inject.Provider

class ResetPasswordSufficiencyFactory(
  private val module: PasswordDiModule,
  private val regTypeProvider: Provider<RegTypeProvider>,
  private val androidSufficiencyProvider: Provider<TokenPasswordChange>,
  private val workProfileSufficiencyProvider: Provider<DefaultPasswordChange>,
  private val unsupportedSufficiencyProvider: Provider<UnsupportedRegistrationPasswordChange>
) : Provider<PasswordChangeAction2> {
  override fun get(): PasswordChangeAction2 {
    // The registration type is read again on every call, so a change of type between calls changes
    // which implementation is returned.
    val typeProvider = regTypeProvider.get()
    val androidSufficiencyLazy = DoubleCheck.lazy(androidSufficiencyProvider)
    val workProfileSufficiencyLazy = DoubleCheck.lazy(workProfileSufficiencyProvider)
    val unsupportedSufficiencyLazy = DoubleCheck.lazy(unsupportedSufficiencyProvider)
    // Only the implementation matching the current registration type is created
    val passwordChangeAction =
      when (typeProvider.repo.getRegistrationType()) {
        RegType.ANDROID_MDM,
        RegType.KNOX_MDM,
        RegType.AFW_DEVICE_OWNER -> androidSufficiencyLazy.get()
        // For example, AFW_BYOD yields the work profile change, while any type other than the four
        // listed falls through to the unsupported implementation.
        RegType.AFW_BYOD -> workProfileSufficiencyLazy.get()
        else -> unsupportedSufficiencyLazy.get()
      }
    return passwordChangeAction
  }
}
