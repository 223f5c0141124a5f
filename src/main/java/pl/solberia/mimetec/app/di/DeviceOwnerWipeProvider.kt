package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [devicepolicy.wipe.KnoxEnrollAction]: builds a new one from the providers of its constructor's arguments. */
class DeviceOwnerWipeProvider(
    private val adminApiProvider: Provider<pl.solberia.mimetec.domain.api.AdminApi>,
    private val knoxApiProvider: Provider<app.knox.KnoxFacade>,
) : Provider<devicepolicy.wipe.KnoxEnrollAction> {
    override fun get(): devicepolicy.wipe.KnoxEnrollAction = devicepolicy.wipe.KnoxEnrollAction(adminApiProvider.get(), knoxApiProvider.get())
}
