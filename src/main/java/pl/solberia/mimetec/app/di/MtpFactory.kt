/*
 * Provides a new MtpStatusManager on each get() call, combining a database port, an MTP sender, a
 * reaction dispatcher and a notification API taken from four factories.
 */
package pl.solberia.mimetec.app.di

import app.fenbenia.ReactionDispatcher
import dagger.internal.DelegateFactory
import javax.inject.Provider
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory
import pl.solberia.mimetec.domain.mtp.MtpStatusManager

class MtpFactory(
    private val module: AppDiModule3,
    private val databasePortProvider: DatabaseApiFactory,
    private val senderProvider: HttpMtpSenderFactory,
    private val reactionExecutorProvider: DelegateFactory<ReactionDispatcher>,
    private val notificationApiProvider: NotificationApiFactory
) : Provider<MtpStatusManager> {
    
    override fun get(): MtpStatusManager {
        // Dependencies are fetched in constructor parameter order, database port first and
        // notification API last, so if one of them throws, the later factories are not called.
        val databasePort = databasePortProvider.get()
        val sender = senderProvider.get()
        // reactionExecutorProvider is a DelegateFactory rather than a Provider; its get() runs once per
        // manager built.
        val reactionExecutor = reactionExecutorProvider.get()
        val notificationApi = notificationApiProvider.get()
        
        return MtpStatusManager(
            databasePort = databasePort,
            sender = sender,
            executor = reactionExecutor,
            notificationApi = notificationApi
        )
    }
}
