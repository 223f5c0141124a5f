package pl.solberia.mimetec.app.di

import app.task.component.TaskComponent as DatabasePort
import javax.inject.Provider
import pl.solberia.mimetec.domain.administrator.AdminStatusRepository
import pl.solberia.mimetec.domain.administrator.AdminStatusSender
import pl.solberia.mimetec.domain.administrator.HandleActiveAdminApps
import pl.solberia.mimetec.domain.administrator.HandleMtpAdminStatus
import pl.solberia.mimetec.domain.api.AdminApi

/** Dagger factory of [HandleActiveAdminApps]: builds a new one from the providers of its constructor's arguments. */
class HandleActiveAdminAppsFactory(
    private val adminApiProvider: Provider<AdminApi>,
    private val handleMtpAdminStatusProvider: Provider<HandleMtpAdminStatus>,
    private val adminStatusSenderProvider: Provider<AdminStatusSender>,
    private val repoProvider: Provider<AdminStatusRepository>,
    private val databasePortProvider: Provider<DatabasePort>,
) : Provider<HandleActiveAdminApps> {
    override fun get(): HandleActiveAdminApps = HandleActiveAdminApps(adminApiProvider.get(), handleMtpAdminStatusProvider.get(), adminStatusSenderProvider.get(), repoProvider.get(), databasePortProvider.get())
}
