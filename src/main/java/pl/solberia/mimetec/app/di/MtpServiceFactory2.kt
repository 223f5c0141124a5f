/*
 * Builds the MtpActionsManager service, called MtpService here, from a database port, a Wi-Fi
 * repository, an MTP sender, an unsent-MTP handler, a reaction dispatcher and a password notifier.
 * Several dependencies arrive as concrete factories or a DelegateFactory and are stored as plain
 * Provider fields. get() resolves all six in declaration order and passes them to the constructor.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.PasswordNotifier
import app.task.component.TaskComponent as DatabasePort
import app.fenbenia.ReactionDispatcher
import javax.inject.Provider
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory as DatabasePortFactory
import pl.solberia.mimetec.domain.mtp.MtpSender
import pl.solberia.mimetec.domain.mtp.MtpActionsManager as MtpService
import pl.solberia.mimetec.domain.mtp.MtpActions as UnsentMtpSender
import app.wifi3.WifiRepository

internal class MtpServiceFactory2(
    module: MtpModule,
    databasePortProvider: DatabasePortFactory,
    wifiApiProvider: Provider<WifiRepository>,
    senderProvider: HttpMtpSenderFactory,
    unsentSenderProvider: Provider<UnsentMtpSender>,
    executorProvider: dagger.internal.DelegateFactory<ReactionDispatcher>,
    notificationApiProvider: NotificationApiFactory,
) : Provider<MtpService> {
    @JvmField val module: MtpModule = module
    /**
     * DatabaseApiFactory is stored as a Provider of TaskComponent, the type imported here as the
     * database port.
     */
    @JvmField val databasePortProvider: Provider<DatabasePort> = databasePortProvider
    @JvmField val wifiApiProvider: Provider<WifiRepository> = wifiApiProvider
    /**
     * The explicit cast checks only that the factory is a Provider. The MtpSender type argument is
     * erased, so a different element type would surface only where the sender is used.
     */
    @JvmField val senderProvider: Provider<MtpSender> = senderProvider as javax.inject.Provider<pl.solberia.mimetec.domain.mtp.MtpSender>
    @JvmField val unsentSenderProvider: Provider<UnsentMtpSender> = unsentSenderProvider
    /**
     * A DelegateFactory lets the dispatcher be bound after this factory is created. Calling get()
     * before its delegate is set throws.
     */
    @JvmField val executorProvider: Provider<ReactionDispatcher> = executorProvider
    @JvmField val notificationApiProvider: Provider<PasswordNotifier> = notificationApiProvider

    /**
     * Each call builds a new service, and the providers decide whether its parts are shared
     * between services.
     */
    override fun get(): MtpService {
        val databasePort = databasePortProvider.get()
        val wifiApi = wifiApiProvider.get()
        val sender = senderProvider.get()
        val unsentSender = unsentSenderProvider.get()
        val executor = executorProvider.get()
        val notificationApi = notificationApiProvider.get()
        return MtpService(databasePort, wifiApi, sender, unsentSender, executor, notificationApi)
    }
}
