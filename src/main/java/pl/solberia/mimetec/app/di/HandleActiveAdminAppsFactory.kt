package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.administrator.HandleActiveAdminApps]: builds a new one from the providers of its constructor's arguments. */
class HandleActiveAdminAppsFactory(
    private val adminApiProvider: Provider<pl.solberia.mimetec.domain.api.AdminApi>,
    private val handleMtpAdminStatusProvider: Provider<pl.solberia.mimetec.domain.administrator.HandleMtpAdminStatus>,
    private val adminStatusSenderProvider: Provider<pl.solberia.mimetec.domain.administrator.AdminStatusSender>,
    private val repoProvider: Provider<pl.solberia.mimetec.domain.administrator.AdminStatusRepository>,
    private val databasePortProvider: Provider<database.DatabasePort>,
) : Provider<pl.solberia.mimetec.domain.administrator.HandleActiveAdminApps> {
    override fun get(): pl.solberia.mimetec.domain.administrator.HandleActiveAdminApps = pl.solberia.mimetec.domain.administrator.HandleActiveAdminApps(adminApiProvider.get(), handleMtpAdminStatusProvider.get(), adminStatusSenderProvider.get(), repoProvider.get(), databasePortProvider.get())
}
