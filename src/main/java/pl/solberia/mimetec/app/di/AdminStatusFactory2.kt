/*
 * Assembles a new HandleActiveAdminApps on each get call from five providers: the admin API, the
 * MTP admin status handler, the status sender, the status repository and a database port.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.app.di.CoreProvidersFactory
import app.task.component.TaskComponent
import javax.inject.Provider
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory as DatabasePortFactory
import pl.solberia.mimetec.domain.administrator.AdminStatusRepository
import pl.solberia.mimetec.domain.administrator.AdminStatusSender
import pl.solberia.mimetec.domain.administrator.HandleMtpAdminStatus
import pl.solberia.mimetec.domain.administrator.HandleActiveAdminApps
import pl.solberia.mimetec.domain.api.AdminApi

class AdminStatusFactory2(
    private val module: CoreProvidersFactory,
    private val adminApiProvider: Provider<AdminApi>,
    private val handleMtpAdminStatusProvider: Provider<HandleMtpAdminStatus>,
    private val adminStatusSenderProvider: Provider<AdminStatusSender>,
    private val repoProvider: Provider<AdminStatusRepository>,
    databasePortProvider: DatabasePortFactory
) : Provider<Any> {
    /**
     * The DatabasePortFactory is kept as a Provider<TaskComponent>, which compiles only if it
     * implements that type; its value becomes the databasePort argument.
     */
    private val databasePortProvider: Provider<TaskComponent> = databasePortProvider

    /**
     * Every provider is asked again on each call, so whether dependencies are shared or fresh
     * depends on how those providers are scoped.
     */
    override fun get(): Any {
        return HandleActiveAdminApps(
            adminApi = adminApiProvider.get(),
            handleMtpAdminStatus = handleMtpAdminStatusProvider.get(),
            adminStatusSender = adminStatusSenderProvider.get(),
            repo = repoProvider.get(),
            databasePort = databasePortProvider.get(),
        )
    }
}
