package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [devicepolicy.location.LocationPolicyController]: builds a new one from the providers of its constructor's arguments. */
class DeviceOwnerLocationPolicyFactory(
    private val adminApiProvider: Provider<pl.solberia.mimetec.domain.api.AdminApi>,
    private val handleLocationStateDeviceOwnerProvider: Provider<pl.solberia.mimetec.domain.location.state.LocationStateHandler>,
) : Provider<devicepolicy.location.LocationPolicyController> {
    override fun get(): devicepolicy.location.LocationPolicyController = devicepolicy.location.LocationPolicyController(adminApiProvider.get(), handleLocationStateDeviceOwnerProvider.get())
}
