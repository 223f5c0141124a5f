package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [devicepolicy.wipe.WipeAdminAction]: builds a new one from the providers of its constructor's arguments. */
class ProfileOwnerWipeProvider(
    private val adminApiProvider: Provider<pl.solberia.mimetec.domain.api.AdminApi>,
) : Provider<devicepolicy.wipe.WipeAdminAction> {
    override fun get(): devicepolicy.wipe.WipeAdminAction = devicepolicy.wipe.WipeAdminAction(adminApiProvider.get())
}
