/*
 * Chooses the device reset action that fits how the device was registered. get() wraps each of the
 * five wipe-action providers in a DoubleCheck lazy and resolves the repository holder and AdminApi
 * right away. provideWipeCommand then reads the registration type and calls get() on exactly one
 * lazy. As a result, only the chosen action's provider is asked for a value on that call.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import dagger.Lazy
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import devicepolicy.wipe.DeviceAdminAction
import devicepolicy.wipe.FactoryResetProtectionAction
import devicepolicy.wipe.KnoxEnrollAction
import devicepolicy.wipe.KnoxWipeAction
import devicepolicy.wipe.ResetAction
import devicepolicy.wipe.WipeAdminAction

@Suppress("UNCHECKED_CAST")
class WipeCommandProvider(val module: DiModuleHolder, wipeDefaultProvider: DeviceAdminProvider, wipeKnoxProvider: KnoxWipeProvider, wipeDeviceOwnerProvider: DeviceOwnerWipeProvider, wipeProfileOwnerProvider: ProfileOwnerWipeProvider, wipeCopeProvider: Provider<*>, regTypeProvider: Provider<*>, adminApiProvider: Provider<*>) : Provider<Any> {
	val wipeDefaultProvider: Provider<DeviceAdminAction> = wipeDefaultProvider as Provider<DeviceAdminAction>
	val wipeKnoxProvider: Provider<KnoxWipeAction> = wipeKnoxProvider as Provider<KnoxWipeAction>
	/**
	 * Supplies the KnoxEnrollAction that provideWipeCommand returns for AFW_DEVICE_OWNER and
	 * ANTI_FRAUD registrations, and for unlisted types when the device is device owner.
	 */
	val wipeDeviceOwnerProvider: Provider<KnoxEnrollAction> = wipeDeviceOwnerProvider as Provider<KnoxEnrollAction>
	val wipeProfileOwnerProvider: Provider<WipeAdminAction> = wipeProfileOwnerProvider as Provider<WipeAdminAction>
	val wipeCopeProvider: Provider<FactoryResetProtectionAction> = wipeCopeProvider as Provider<FactoryResetProtectionAction>
	/**
	 * This provider is read on every get() before any wipe action is resolved, because the
	 * registration type it exposes decides which lazy is opened.
	 */
	val regTypeProvider: Provider<SolberiaRepositoryHolder> = regTypeProvider as Provider<SolberiaRepositoryHolder>
	val adminApiProvider: Provider<AdminApi> = adminApiProvider as Provider<AdminApi>

	/**
	 * New lazies are created on each call, so no wipe action is cached between get() calls; within
	 * one call they only defer construction until a branch picks one.
	 */
	override fun get(): Any = provideWipeCommand(module, dagger.internal.DoubleCheck.lazy(wipeDefaultProvider), dagger.internal.DoubleCheck.lazy(wipeKnoxProvider), dagger.internal.DoubleCheck.lazy(wipeDeviceOwnerProvider), dagger.internal.DoubleCheck.lazy(wipeProfileOwnerProvider), dagger.internal.DoubleCheck.lazy(wipeCopeProvider), regTypeProvider.get(), adminApiProvider.get())


    companion object {

        // Picks the wipe implementation matching the registration type.
        @JvmStatic
        fun provideWipeCommand(module: DiModuleHolder, wipeDefaultLazy: Lazy<DeviceAdminAction>, wipeKnoxLazy: Lazy<KnoxWipeAction>, wipeDeviceOwnerLazy: Lazy<KnoxEnrollAction>, wipeProfileOwnerLazy: Lazy<WipeAdminAction>, wipeCopeLazy: Lazy<FactoryResetProtectionAction>, regTypeProvider: SolberiaRepositoryHolder, api: AdminApi): ResetAction = when (regTypeProvider.repo.getRegistrationType()) {
                // Each chosen action is cast to ResetAction, and a type that does not implement it
                // throws ClassCastException here.
                RegType.KNOX_MDM -> wipeKnoxLazy.get() as ResetAction
                // For example, an ANTI_FRAUD registration returns the KnoxEnrollAction without
                // querying AdminApi; only AFW_BYOD and the fallback branch call into api.
                RegType.AFW_DEVICE_OWNER, RegType.ANTI_FRAUD -> wipeDeviceOwnerLazy.get() as ResetAction
                // For AFW_BYOD, isOrganizationOwnedWithManagedProfile() picks the COPE action or the profile-owner action.
                // Registration types not listed fall back to the isDeviceOwner() check below.
                RegType.AFW_BYOD -> (if (api.isOrganizationOwnedWithManagedProfile()) wipeCopeLazy.get() else wipeProfileOwnerLazy.get()) as ResetAction
                else -> (if (api.isDeviceOwner()) wipeDeviceOwnerLazy.get() else wipeDefaultLazy.get()) as ResetAction
            }
    }
}
