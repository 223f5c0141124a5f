/*
 * Creates an MtpActions2 on each get() call from a TaskComponent, an MtpSender, a
 * ReactionDispatcher and a PasswordNotifier. All four arrive as factories and are cast to typed
 * providers when this object is built. get() then fetches them in parameter order.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.DelegateFactory
import app.task.component.TaskComponent
import app.devicecontrol.PasswordNotifier as NotificationApi
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory as DatabasePortFactory
import pl.solberia.mimetec.domain.mtp.MtpActions2
import pl.solberia.mimetec.domain.mtp.MtpSender
import javax.inject.Provider
import app.fenbenia.ReactionDispatcher

@Suppress("UNCHECKED_CAST")
internal class MtpProvider(
    @JvmField val module: MtpModule,
    databaseApiFactory: DatabasePortFactory,
    senderFactory: HttpMtpSenderFactory,
    executorFactory: DelegateFactory<*>,
    notificationApiFactory: NotificationApiFactory
) : Provider<Any?> {
    @JvmField val databaseApiProvider: Provider<TaskComponent> = databaseApiFactory as Provider<TaskComponent>
    @JvmField val senderProvider: Provider<MtpSender> = senderFactory as Provider<MtpSender>
    /**
     * A Dagger DelegateFactory throws IllegalStateException from get() until its delegate has been
     * set, so get() here must not run before that. The cast to a ReactionDispatcher provider does
     * not check the element type.
     */
    @JvmField val executorProvider: Provider<ReactionDispatcher> = executorFactory as Provider<ReactionDispatcher>
    @JvmField val notificationApiProvider: Provider<NotificationApi> =
        notificationApiFactory as Provider<NotificationApi>

    override fun get(): Any? {
        val databasePort = databaseApiProvider.get()
        val sender = senderProvider.get()
        val executor = executorProvider.get()
        val notificationApi = notificationApiProvider.get()
        return MtpActions2(databasePort, sender, executor, notificationApi)
    }
}
