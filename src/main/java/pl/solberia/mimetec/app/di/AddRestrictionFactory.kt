/*
 * Supplies the AddByRegistration implementation that fits the device's current registration type.
 * The registration type is read from the repository holder on each get call, so a changed type
 * changes the result of later calls. All five candidate implementations are wrapped as lazies.
 * Only the one picked by the when branch is ever resolved, so the others are never built.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.application.restriction.add.AddByRegistration
import pl.solberia.mimetec.domain.application.restriction.add.androidforwork.AfwAddByRegistrationEnableOnly
import pl.solberia.mimetec.domain.application.restriction.add.androidforwork.AfwAddRestriction
import pl.solberia.mimetec.domain.application.restriction.add.androidforwork.AfwDualAddByRegistration
import pl.solberia.mimetec.domain.application.restriction.add.knox.AddKnoxMdm
import pl.solberia.mimetec.domain.application.restriction.add.UnsupportedAddByRegistration
import javax.inject.Provider

class AddRestrictionFactory(private val module: RestrictionModule, private val regTypeProvider: Provider<SolberiaRepositoryHolder>, private val addDeviceOwnerProvider: Provider<AfwAddByRegistrationEnableOnly>, private val addWorkProfileProvider: Provider<AfwAddRestriction>, private val addKnoxMdmProvider: Provider<AddKnoxMdm>, private val addUnsupportedProvider: Provider<UnsupportedAddByRegistration>, private val addCopeProfileProvider: Provider<AfwDualAddByRegistration>, private val adminApi: Provider<AdminApi>) : Provider<Any> {

    override fun get(): Any {
        val regInfo = regTypeProvider.get()
        // DoubleCheck.lazy defers the provider call until get and then memoizes the instance. Each
        // wrapper is local to this call, so nothing is reused between calls.
        val addDeviceOwnerLazy = dagger.internal.DoubleCheck.lazy(addDeviceOwnerProvider)
        val addWorkProfileLazy = dagger.internal.DoubleCheck.lazy(addWorkProfileProvider)
        val addKnoxMdmLazy = dagger.internal.DoubleCheck.lazy(addKnoxMdmProvider)
        val addUnsupportedLazy = dagger.internal.DoubleCheck.lazy(addUnsupportedProvider)
        val addCopeProfileLazy = dagger.internal.DoubleCheck.lazy(addCopeProfileProvider)
        // AdminApi is resolved on every call, not only on the AFW_BYOD path, because the branch
        // that needs it is chosen afterwards.
        val api = adminApi.get()
        // Only the implementation matching the registration type is instantiated.
        val addByRegistration: AddByRegistration = when (regInfo.repo.getRegistrationType()) {
            RegType.AFW_DEVICE_OWNER -> addDeviceOwnerLazy.get()
            // An AFW_BYOD device reporting an organization-owned managed profile gets the dual
            // implementation; any other AFW_BYOD device gets the plain work-profile one.
            RegType.AFW_BYOD -> if (api.isOrganizationOwnedWithManagedProfile()) addCopeProfileLazy.get() else addWorkProfileLazy.get()
            RegType.KNOX_MDM -> addKnoxMdmLazy.get()
            else -> addUnsupportedLazy.get()
        }
        return addByRegistration
    }

}
