package pl.solberia.mimetec.app.di

import devicepolicy.wipe.DeviceAdminAction
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi

/** Dagger factory of [DeviceAdminAction]: builds a new one from the providers of its constructor's arguments. */
class DeviceAdminProvider(
    private val adminApiProvider: Provider<AdminApi>,
) : Provider<DeviceAdminAction> {
    override fun get(): DeviceAdminAction = DeviceAdminAction(adminApiProvider.get())
}
