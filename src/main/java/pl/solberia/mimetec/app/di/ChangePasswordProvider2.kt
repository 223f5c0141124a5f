/*
 * Picks one PasswordChanger implementation on each call, based on the registration type read
 * through the injected RegTypeProvider. All five candidate providers are wrapped in DoubleCheck
 * lazies, so only the provider for the chosen branch has its get() run. ANDROID_MDM, KNOX_MDM,
 * AFW_DEVICE_OWNER and AFW_BYOD each map to their own provider, and any other type falls to the
 * unsupported one. The type is read anew on every get(), so successive calls can return different
 * implementations.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.DoubleCheck
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.password.ChangeDevicePasswordKnox
import pl.solberia.mimetec.domain.password.PasswordChangeConfirmation
import pl.solberia.mimetec.domain.password.DevicePasswordChangeRetry
import pl.solberia.mimetec.domain.password.DevicePasswordChange
import pl.solberia.mimetec.domain.password.UnsupportedPasswordChange
import pl.solberia.mimetec.domain.password.PasswordChanger

public class ChangePasswordProvider2(
  public val module: PasswordDiModule,
  public val regTypeProvider: javax.inject.Provider<RegTypeProvider>,
  public val androidMdmProvider: javax.inject.Provider<PasswordChangeConfirmation>,
  public val knoxProvider: javax.inject.Provider<ChangeDevicePasswordKnox>,
  public val deviceOwnerProvider: javax.inject.Provider<DevicePasswordChangeRetry>,
  public val workProfileProvider: javax.inject.Provider<DevicePasswordChange>,
  public val unsupportedProvider: javax.inject.Provider<UnsupportedPasswordChange>,
) : javax.inject.Provider<Any> {
  override fun get(): Any {
    val regTypes = regTypeProvider.get()
    // These lazies are created anew on each get(), so their memoization covers only this one call
    // and caches nothing between calls.
    val androidMdm = DoubleCheck.lazy(androidMdmProvider)
    val knox = DoubleCheck.lazy(knoxProvider)
    val deviceOwner = DoubleCheck.lazy(deviceOwnerProvider)
    val workProfile = DoubleCheck.lazy(workProfileProvider)
    val unsupported = DoubleCheck.lazy(unsupportedProvider)
    
    // Only the implementation matching the current registration type is created.
    val result = when(regTypes.repo.getRegistrationType()) {
          // Example: if getRegistrationType() returns KNOX_MDM, only knoxProvider.get() runs and
          // the other four providers are never touched.
          RegType.ANDROID_MDM ->  {
            androidMdm.get() as PasswordChanger
          }
          RegType.KNOX_MDM ->  {
            knox.get() as PasswordChanger
          }
          RegType.AFW_DEVICE_OWNER -> {
            deviceOwner.get() as PasswordChanger
          }
          RegType.AFW_BYOD -> {
            workProfile.get() as PasswordChanger
          }
          else -> {
            unsupported.get() as PasswordChanger
          }
        }
    // Dagger's null check for provided values; it throws NullPointerException rather than return
    // null.
    dagger.internal.Preconditions.checkNotNullFromProvides(result)
    return result
  }
}
