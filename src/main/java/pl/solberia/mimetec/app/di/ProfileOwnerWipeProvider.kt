package pl.solberia.mimetec.app.di

import devicepolicy.wipe.WipeAdminAction
import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi

/** Dagger factory of [WipeAdminAction]: builds a new one from the providers of its constructor's arguments. */
class ProfileOwnerWipeProvider(
    private val adminApiProvider: Provider<AdminApi>,
) : Provider<WipeAdminAction> {
    override fun get(): WipeAdminAction = WipeAdminAction(adminApiProvider.get())
}
