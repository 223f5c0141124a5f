/*
 * Picks the DeactivateHandler for the device's registration type and admin state, anew on each
 * get() call. It reads the type from the repository that SolberiaRepositoryHolder exposes and
 * defers building the six candidates through lazies. AdminApi is consulted only when the type is
 * neither device owner nor anti-fraud. The selected handler goes through a not-null precondition
 * before it is returned.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.deactivate.DeactivateByRepo as ByRepoDeactivation
import pl.solberia.mimetec.domain.deactivate.DeactivateCope
import pl.solberia.mimetec.domain.deactivate.DeactivateHandler
import pl.solberia.mimetec.domain.deactivate.DeactivateLocalOnly
import pl.solberia.mimetec.domain.deactivate.DeactivateManagedDevice
import pl.solberia.mimetec.domain.deactivate.DeactivateProfileOwner
import pl.solberia.mimetec.domain.deactivate.DeactivationSequence

public class DeactivateUseCaseProvider(
  private val module: DiModuleHolder,
  regTypeProvider: javax.inject.Provider<SolberiaRepositoryHolder>,
  deactivateNotRegisteredProvider: DeactivateUseCaseFactory2,
  deactivateAntiFraudProvider: javax.inject.Provider<ByRepoDeactivation>,
  deactivateDefaultProvider: javax.inject.Provider<DeactivationSequence>,
  deactivateDeviceOwnerProvider: javax.inject.Provider<DeactivateManagedDevice>,
  deactivateProfileOwnerProvider: javax.inject.Provider<DeactivateProfileOwner>,
  deactivateCopeProvider: javax.inject.Provider<DeactivateCope>,
  adminApiProvider: javax.inject.Provider<AdminApi>
) : javax.inject.Provider<DeactivateHandler> {
  private val regTypeProvider = regTypeProvider

  /**
   * The DeactivateUseCaseFactory2 passed in is used as the provider of the not-registered handler.
   * The cast names the element type but does not verify it.
   */
  private val deactivateNotRegisteredProvider: javax.inject.Provider<DeactivateLocalOnly> =
      deactivateNotRegisteredProvider as javax.inject.Provider<pl.solberia.mimetec.domain.deactivate.DeactivateLocalOnly>

  private val deactivateAntiFraudProvider = deactivateAntiFraudProvider

  private val deactivateDefaultProvider = deactivateDefaultProvider

  private val deactivateDeviceOwnerProvider = deactivateDeviceOwnerProvider

  private val deactivateProfileOwnerProvider = deactivateProfileOwnerProvider

  private val deactivateCopeProvider = deactivateCopeProvider

  private val adminApiProvider = adminApiProvider

  public override fun `get`(): DeactivateHandler {
    // The holder is fetched on every call and the registration type is read from it below. Nothing
    // is cached in this class, so each get() reflects the repository's current answer.
    val repoHolder = regTypeProvider.get()
    // All six candidates are passed through dagger.internal.DoubleCheck.a, but below only the chosen one
    // has get() called.
    val deactivateNotRegistered = dagger.internal.DoubleCheck.lazy(deactivateNotRegisteredProvider)
    val deactivateAntiFraud = dagger.internal.DoubleCheck.lazy(deactivateAntiFraudProvider)
    val deactivateDefault = dagger.internal.DoubleCheck.lazy(deactivateDefaultProvider)
    val deactivateDeviceOwner = dagger.internal.DoubleCheck.lazy(deactivateDeviceOwnerProvider)
    val deactivateProfileOwner = dagger.internal.DoubleCheck.lazy(deactivateProfileOwnerProvider)
    val deactivateCope = dagger.internal.DoubleCheck.lazy(deactivateCopeProvider)
    // AdminApi is obtained even on the device-owner and anti-fraud branches, which never consult
    // it.
    val api = adminApiProvider.get()
    val type: RegType = repoHolder.repo.getRegistrationType()
    // Order matters. Device-owner and anti-fraud types win before any AdminApi check, so isOrganizationOwnedWithManagedProfile()
    // and isProfileOwner() are asked only for other types.
    val handler: DeactivateHandler = when {
      type == RegType.AFW_DEVICE_OWNER -> deactivateDeviceOwner.get()
      type == RegType.ANTI_FRAUD -> deactivateAntiFraud.get()
      else -> when {
        // isOrganizationOwnedWithManagedProfile() is tested before isProfileOwner(), so a device that answers true to both gets
        // the COPE handler.
        api.isOrganizationOwnedWithManagedProfile() -> deactivateCope.get()
        api.isProfileOwner() -> deactivateProfileOwner.get()
        // For example, a NOT_REGISTERED device whose AdminApi reports profile owner gets the
        // profile-owner handler, because both AdminApi checks run before this type test.
        type == RegType.NOT_REGISTERED -> deactivateNotRegistered.get()
        else -> deactivateDefault.get()
      }
    }
    // If the chosen lazy yielded null, this throws, so get() never returns null.
    dagger.internal.Preconditions.checkNotNullFromProvides(handler)
    return handler
  }
}
