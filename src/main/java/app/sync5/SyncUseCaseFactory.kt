package app.sync5

import app.devicecontrol.DateTimeFormatter
import app.messenger.bridge.ResponseMapper
import app.sync3.MessengerGateway
import messenger.RemoteMessenger
import javax.inject.Provider as a_2
import rx.scheduler.SchedulerProvider
import security.serial.SerialInfo

/**
 * Builds a new MessengerGateway on every get call, pulling each dependency from its own provider
 * at that moment.
 */
internal class SyncUseCaseFactory(
    private val module: SyncModule,
    private val protocolProvider: a_2<RemoteMessenger>,
    private val randomGeneratorProvider: a_2<SerialInfo>,
    private val mapperProvider: a_2<ResponseMapper>,
    private val schedulerProvider: a_2<SchedulerProvider>,
    private val calendarApiProvider: a_2<DateTimeFormatter>,
) : a_2<MessengerGateway> {
    /**
     * Nothing is cached, so each call returns a fresh gateway.
     */
    override fun get(): MessengerGateway {
        val protocol = protocolProvider.get()
        val randomGenerator = randomGeneratorProvider.get()
        val mapper = mapperProvider.get()
        val scheduler = schedulerProvider.get()
        val calendarApi = calendarApiProvider.get()
        val useCase = MessengerGateway(protocol, randomGenerator, mapper, scheduler, calendarApi)
        return useCase
    }
}
