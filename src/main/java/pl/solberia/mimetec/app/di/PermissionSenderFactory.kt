package pl.solberia.mimetec.app.di

import app.permission.special.SpecialPermissionRepository
import app.permission4.PermissionSender
import javax.inject.Provider
import logout.RegistrationGateway

/** Dagger factory of [PermissionSender], bound to [SpecialPermissionRepository] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
internal class PermissionSenderFactory(
    private val httpApiProvider: Provider<RegistrationGateway>,
) : Provider<PermissionSender> {
    override fun get(): PermissionSender = SpecialPermissionRepository(httpApiProvider.get())
}
