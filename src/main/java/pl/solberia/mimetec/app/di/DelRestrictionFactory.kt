/*
 * Chooses the restriction object that matches the device's current registration type and returns
 * it as a DelByRegistration. Five candidate providers are wrapped in Dagger lazies, and only the
 * one picked by the registration type is resolved, so the others are not called. The registration
 * type, and for AFW_BYOD the organization-ownership flag, are read on every get() call, so a later
 * call can return a different variant.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.restriction.del.DelByRegistration
import pl.solberia.mimetec.domain.application.restriction.del.UnsupportedDelByRegistration
import pl.solberia.mimetec.domain.application.restriction.del.afw.AllowedAppsRestrictionSingle
import pl.solberia.mimetec.domain.application.restriction.del.afw.BlockedAppsRestrictionSingle
import pl.solberia.mimetec.domain.application.restriction.del.afw.DelByRegistrationAfw
import pl.solberia.mimetec.domain.application.restriction.del.knox.DelKnox
import javax.inject.Provider

class DelRestrictionFactory(
    @JvmField val module: DelRestrictionModule,
    @JvmField val regTypeProvider: Provider<SolberiaRepositoryHolder>,
    delDeviceOwnerProvider: DelDeviceOwnerFactory,
    delWorkProfileProvider: DelWorkProfileFactory,
    delKnoxProvider: DelKnoxFactory,
    delUnsupportedProvider: DelUnsupportedFactory,
    delCopeProfileProvider: DelCopeProfileFactory,
    @JvmField val adminApiProvider: Provider<AdminApi>,
) : Provider<Any> {
    /**
     * The constructor takes the concrete factory types but stores them as plain providers of their
     * product; each product must also be a DelByRegistration for the when below to compile.
     */
    @JvmField
    val delDeviceOwnerProvider: Provider<AllowedAppsRestrictionSingle> = delDeviceOwnerProvider

    @JvmField
    val delWorkProfileProvider: Provider<BlockedAppsRestrictionSingle> = delWorkProfileProvider

    @JvmField
    val delKnoxProvider: Provider<DelKnox> = delKnoxProvider

    @JvmField
    val delUnsupportedProvider: Provider<UnsupportedDelByRegistration> = delUnsupportedProvider

    @JvmField
    val delCopeProfileProvider: Provider<DelByRegistrationAfw> = delCopeProfileProvider

    override fun get(): Any {
        val holder = regTypeProvider.get()
        // Each call makes new lazy wrappers, so memoization holds only within one get(); across
        // calls the chosen provider is invoked again.
        val deviceOwnerLazy = dagger.internal.DoubleCheck.lazy(delDeviceOwnerProvider)
        val workProfileLazy = dagger.internal.DoubleCheck.lazy(delWorkProfileProvider)
        val knoxLazy = dagger.internal.DoubleCheck.lazy(delKnoxProvider)
        val unsupportedLazy = dagger.internal.DoubleCheck.lazy(delUnsupportedProvider)
        val copeProfileLazy = dagger.internal.DoubleCheck.lazy(delCopeProfileProvider)
        val api = adminApiProvider.get()
        // For example, AFW_BYOD with isOrganizationOwnedWithManagedProfile() true yields the DelByRegistrationAfw
        // variant, and with false it yields BlockedAppsRestrictionSingle.
        val delByRegistration: DelByRegistration = when (holder.repo.getRegistrationType()) {
            RegType.AFW_DEVICE_OWNER -> deviceOwnerLazy.get()
            RegType.AFW_BYOD -> if (api.isOrganizationOwnedWithManagedProfile()) {
                copeProfileLazy.get()
            } else {
                workProfileLazy.get()
            }

            // KNOX_MDM takes the Knox variant; every RegType value not named above falls through
            // to the unsupported variant.
            RegType.KNOX_MDM -> knoxLazy.get()
            else -> unsupportedLazy.get()
        }
        // Dagger's check throws NullPointerException if the chosen provider returned null, so
        // callers never receive null from this factory.
        dagger.internal.Preconditions.checkNotNullFromProvides(delByRegistration)
        return delByRegistration
    }
}
