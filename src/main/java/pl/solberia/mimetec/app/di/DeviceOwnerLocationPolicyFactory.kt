package pl.solberia.mimetec.app.di

import devicepolicy.location.LocationPolicyController
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.location.state.LocationStateHandler

/** Dagger factory of [LocationPolicyController]: builds a new one from the providers of its constructor's arguments. */
class DeviceOwnerLocationPolicyFactory(
    private val adminApiProvider: Provider<AdminApi>,
    private val handleLocationStateDeviceOwnerProvider: Provider<LocationStateHandler>,
) : Provider<LocationPolicyController> {
    override fun get(): LocationPolicyController = LocationPolicyController(adminApiProvider.get(), handleLocationStateDeviceOwnerProvider.get())
}
