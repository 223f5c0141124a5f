package pl.solberia.mimetec.app.di

import android.app.NotificationManager
import android.content.Context
import app.devicecontrol.DateTimeFormatter
import inject.Provider
import app.command3.MessageCallbacks
import logout.RegistrationGateway
import notification2.NotificationRepo
import pl.solberia.mimetec.app.notification.NotificationBuilderProvider
import pl.solberia.mimetec.app.notification.NotificationServices
import pl.solberia.mimetec.domain.cmd.TaskQueue
import app.repository.LocationRestrictionStore
import texts.StringResources
import rx.scheduler.SchedulerProvider
import app.sync3.EnvelopeMapper
import app.sync3.EnvelopeStore
import app.sync3.TaskSyncManager

/**
 * Shared factory: with id 0 [moduleOrProvider] holds the module, with id 1 it holds
 * the seventh provider.
 */
class NotificationAndAdapterFactory : Provider<Any> {
    /**
     * Set only by the constructors: 0 for the module constructor and 1 for the seven-provider one.
     * It picks the branch in get() and also decides what moduleOrProvider holds.
     */
    @JvmField val id: Int
    @JvmField val moduleOrProvider: Any
    @JvmField val firstProvider: Provider<*>
    @JvmField val secondProvider: Provider<*>
    @JvmField val thirdProvider: Provider<*>
    @JvmField val fourthProvider: Provider<*>
    @JvmField val fifthProvider: Provider<*>
    @JvmField val sixthProvider: Provider<*>

    constructor(module: AppModuleStub, firstProvider: Provider<*>, secondProvider: Provider<*>, thirdProvider: Provider<*>,
                fourthProvider: Provider<*>, fifthProvider: Provider<*>, sixthProvider: Provider<*>) {
        id = 0
        this.moduleOrProvider = module
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
        this.sixthProvider = sixthProvider
    }

    /**
     * The id 1 binding needs seven providers. With no module here, the seventh is kept in
     * moduleOrProvider.
     */
    constructor(firstProvider: Provider<*>, secondProvider: Provider<*>, thirdProvider: CoreProvidersFactory,
                fourthProvider: Provider<*>, fifthProvider: Provider<*>, sixthProvider: Provider<*>,
                seventhProvider: Provider<*>) {
        id = 1
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
        this.sixthProvider = sixthProvider
        this.moduleOrProvider = seventhProvider
    }

    override fun get(): Any {
        when (id) {
            0 -> {
                // This branch never reads moduleOrProvider, so the module held there is never
                // cast.
                val context = firstProvider.get() as Context
                val notificationManager = secondProvider.get() as NotificationManager
                val stringResources = thirdProvider.get() as StringResources
                val notificationBuilderProvider = fourthProvider.get() as NotificationBuilderProvider
                val notificationRepo = fifthProvider.get() as NotificationRepo
                val notificationLogger = sixthProvider.get() as MessageCallbacks
                // Argument order differs from provider order: the manager comes before the
                // context, and the repo comes before the string resources.
                return NotificationServices(notificationManager,
                        context,
                        notificationBuilderProvider,
                        notificationLogger,
                        notificationRepo, stringResources)
            }
            else -> {
                // The cast to Provider holds because id 1 comes only from the constructor that
                // stores seventhProvider in moduleOrProvider.
                return TaskSyncManager(firstProvider.get() as RegistrationGateway,
                        secondProvider.get() as SchedulerProvider, thirdProvider.get() as EnvelopeMapper,
                        fourthProvider.get() as EnvelopeStore, fifthProvider.get() as TaskQueue,
                        sixthProvider.get() as LocationRestrictionStore,
                        ((moduleOrProvider as Provider<*>).get() as DateTimeFormatter))
            }
        }
    }
}
