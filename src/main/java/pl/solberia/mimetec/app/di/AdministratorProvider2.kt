/*
 * Builds a new HandleMtpAdminStatus on each get() from four providers: a TaskComponent, a
 * ReactionDispatcher, a PasswordNotifier and a String. Each provider is resolved once per call, in
 * that order. The concrete provider classes passed to the constructor are kept as plain Provider
 * fields.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.PasswordNotifier
import app.fenbenia.ReactionDispatcher
import app.task.component.TaskComponent
import dagger.internal.DelegateFactory
import javax.inject.Provider
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory as DatabasePortProvider
import pl.solberia.mimetec.domain.administrator.HandleMtpAdminStatus

class AdministratorProvider2(
    @JvmField val module: AppDiModule3,
    databasePortProvider: DatabasePortProvider,
    executorProvider: DelegateFactory<ReactionDispatcher>,
    notificationApiProvider: NotificationApiProvider,
    mdmPackageProvider: MdmPackageProvider
) : Provider<HandleMtpAdminStatus> {
    @JvmField
    val databasePortProvider: Provider<TaskComponent> = databasePortProvider

    /**
     * Backed by a Dagger DelegateFactory, so get() fails until that factory's delegate has been
     * set.
     */
    @JvmField
    val executorProvider: Provider<ReactionDispatcher> = executorProvider

    @JvmField
    val notificationApiProvider: Provider<PasswordNotifier> = notificationApiProvider

    @JvmField
    val mdmPackageProvider: Provider<String> = mdmPackageProvider

    override fun get() = HandleMtpAdminStatus(
        databasePortProvider.get(),
        executorProvider.get(),
        notificationApiProvider.get(),
        mdmPackageProvider.get()
    )
}
