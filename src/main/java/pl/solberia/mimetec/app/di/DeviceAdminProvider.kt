package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [devicepolicy.wipe.DeviceAdminAction]: builds a new one from the providers of its constructor's arguments. */
class DeviceAdminProvider(
    private val adminApiProvider: Provider<pl.solberia.mimetec.domain.api.AdminApi>,
) : Provider<devicepolicy.wipe.DeviceAdminAction> {
    override fun get(): devicepolicy.wipe.DeviceAdminAction = devicepolicy.wipe.DeviceAdminAction(adminApiProvider.get())
}
