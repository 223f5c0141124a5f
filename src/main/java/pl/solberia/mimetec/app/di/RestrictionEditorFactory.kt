/*
 * Chooses which restriction editor to hand out from the registration type, read through
 * RegTypeProvider on each get(). All five editor providers are wrapped in Dagger lazies, so only
 * the taken branch asks its provider for an instance and the others are not created. The AdminApi,
 * by contrast, is fetched eagerly on every call.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.restriction.edit.androidforwork.EditCopeProfile as EditCopeProfileHandler
import pl.solberia.mimetec.domain.application.restriction.edit.androidforwork.EditDeviceOwner as EditDeviceOwnerHandler
import pl.solberia.mimetec.domain.application.restriction.edit.androidforwork.EditWorkProfile
import pl.solberia.mimetec.domain.application.restriction.edit.knox.EditKnox
import app.restriction.edit.RestrictionEditBase
import app.restriction.edit.UnsupportedRegistrationEdit

class RestrictionEditorFactory constructor(
  val moduleHolder: RestrictionEditModule,
  val regTypeProvider: Provider<RegTypeProvider>,
  val editDeviceOwnerProvider: Provider<EditDeviceOwnerHandler>,
  val editWorkProfileProvider: Provider<EditWorkProfile>,
  val editKnoxProvider: Provider<EditKnox>,
  val editUnsupportedProvider: Provider<UnsupportedRegistrationEdit>,
  val editCopeProfileProvider: Provider<EditCopeProfileHandler>,
  val adminApiProvider: Provider<AdminApi>
) : Provider<RestrictionEditBase> {
  override fun get(): RestrictionEditBase {
    val regType = regTypeProvider.get()
    // The wrapping defers the provider's get() until the chosen branch calls Lazy.get(). Editors
    // for registration types that are not selected are never instantiated.
    val editDeviceOwner = dagger.internal.DoubleCheck.lazy(editDeviceOwnerProvider)
    val editWorkProfile = dagger.internal.DoubleCheck.lazy(editWorkProfileProvider)
    val editKnox = dagger.internal.DoubleCheck.lazy(editKnoxProvider)
    val editUnsupported = dagger.internal.DoubleCheck.lazy(editUnsupportedProvider)
    val editCopeProfile = dagger.internal.DoubleCheck.lazy(editCopeProfileProvider)
    // Fetched before the when on every call, so an AdminApi is obtained even when the type is not
    // AFW_BYOD and it is never consulted.
    val adminApi = adminApiProvider.get()
    // For AFW_BYOD, adminApi.isOrganizationOwnedWithManagedProfile() decides between the COPE profile handler (true) and
    // the plain work profile editor (false). Every other type, including any added later, falls to
    // the unsupported editor.
    val result: RestrictionEditBase = when (regType.repo.getRegistrationType()) {
      // Each branch casts its editor to RestrictionEditBase, so every injected editor type must
      // extend it.
      RegType.AFW_DEVICE_OWNER -> editDeviceOwner.get() as RestrictionEditBase
      RegType.AFW_BYOD -> if (adminApi.isOrganizationOwnedWithManagedProfile()) {
        editCopeProfile.get() as RestrictionEditBase
      } else {
        editWorkProfile.get() as RestrictionEditBase
      }
      RegType.KNOX_MDM -> editKnox.get() as RestrictionEditBase
      else -> editUnsupported.get() as RestrictionEditBase
    }
    // Throws NullPointerException, with a message about a null @Provides result, if result is
    // null.
    dagger.internal.Preconditions.checkNotNullFromProvides(result)
    return result
  }
}
