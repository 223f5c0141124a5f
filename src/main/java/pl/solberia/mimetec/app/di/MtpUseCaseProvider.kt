/*
 * Assembles a new MtpSynchronizer on each get() from five providers: a task component, an MTP
 * sender, a reaction dispatcher, a security status provider and a password notifier. The
 * constructor takes concrete factory types and stores them as typed Provider fields, so get()
 * needs no casts.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.PasswordNotifier
import app.fenbenia.ReactionDispatcher
import javax.inject.Provider
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory as DatabasePortFactory
import pl.solberia.mimetec.domain.mtp.MtpSender
import pl.solberia.mimetec.domain.mtp.MtpSynchronizer
import app.security.SecurityStatusProvider
import app.task.component.TaskComponent

internal class MtpUseCaseProvider(
    val module: AppDiModule3,
    databasePortProvider: DatabasePortFactory,
    senderProvider: HttpMtpSenderFactory,
    executorProvider: dagger.internal.DelegateFactory<ReactionDispatcher>,
    securityApiProvider: SecurityApiFactory,
    notificationApiProvider: NotificationApiFactory
) : Provider<Any> {
    val databasePortProvider: Provider<TaskComponent> = databasePortProvider
    /**
     * Only this field is cast explicitly, while the others compile because their factory types are
     * already Providers of the field type.
     */
    val senderProvider: Provider<MtpSender> = senderProvider as javax.inject.Provider<pl.solberia.mimetec.domain.mtp.MtpSender>
    val executorProvider: Provider<ReactionDispatcher> = executorProvider
    val securityApiProvider: Provider<SecurityStatusProvider> = securityApiProvider
    val notificationApiProvider: Provider<PasswordNotifier> = notificationApiProvider

    override fun get(): Any {
        val databasePort = databasePortProvider.get()
        val sender = senderProvider.get()
        val executor = executorProvider.get()
        val securityApi = securityApiProvider.get()
        val notificationApi = notificationApiProvider.get()
        // The notifier is fetched last but passed second, because arguments follow
        // MtpSynchronizer's constructor and not the fetch order.
        return MtpSynchronizer(databasePort, notificationApi, sender, executor, securityApi)
    }
}
