/*
 * Picks the LocationEnforcing implementation from the device's registration type. Both candidates
 * are wrapped in lazies, so only the chosen branch's provider is ever invoked.
 */
package app.di.location

import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.location.state.LocationEnforcing
import pl.solberia.mimetec.domain.location.state.LocationEnforcingImpl
import pl.solberia.mimetec.domain.location.state.NoOpLocationState
import javax.inject.Provider

class LocationStateProvider(
    val module: LocationModule,
    val regTypeProvider: Provider<RegTypeProvider>,
    val handleDeviceOwnerLazy: LocationStateFactory,
    val handleDefaultLazy: Provider<LocationEnforcingImpl>,
) : Provider<LocationEnforcing> {
    override fun get(): LocationEnforcing {
        val repositoryHolder = regTypeProvider.get() as RegTypeProvider
        val deviceOwnerLazy = dagger.internal.DoubleCheck.lazy(handleDeviceOwnerLazy)
        val defaultLazy = dagger.internal.DoubleCheck.lazy(handleDefaultLazy)
        // For example, AFW_DEVICE_OWNER calls deviceOwnerLazy.get(), which runs
        // LocationStateFactory.get() and casts the LocationStateHandler it returns.
        // LocationEnforcingImpl is never built in that case.
        val regType = repositoryHolder.repo.getRegistrationType()
        val instance = when (regType) {
            // An unregistered device gets a fresh NoOpLocationState and touches neither lazy.
            RegType.NOT_REGISTERED -> NoOpLocationState()
            RegType.AFW_DEVICE_OWNER -> deviceOwnerLazy.get() as LocationEnforcing
            else -> defaultLazy.get() as LocationEnforcing
        }
        // This throws NullPointerException if the chosen provider yielded null.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance)
        return instance
    }
}
