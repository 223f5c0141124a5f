/*
 * Builds a new MessengerGateway on every get call. It takes the messenger, serial info, response
 * mapper, scheduler provider and date-time formatter from their providers in that order and passes
 * them to the constructor.
 */
package app.sync5

import app.devicecontrol.DateTimeFormatter
import app.messenger.bridge.ResponseMapper
import app.sync3.MessengerGateway
import messenger.RemoteMessenger
import javax.inject.Provider
import rx.scheduler.SchedulerProvider
import security.serial.SerialInfo

internal class SyncUseCaseFactory(
    private val module: SyncModule,
    private val protocolProvider: Provider<RemoteMessenger>,
    private val randomGeneratorProvider: Provider<SerialInfo>,
    private val mapperProvider: Provider<ResponseMapper>,
    private val schedulerProvider: Provider<SchedulerProvider>,
    private val calendarApiProvider: Provider<DateTimeFormatter>,
) : Provider<MessengerGateway> {
    override fun get(): MessengerGateway {
        // Every provider is asked again on each call, so whether instances are shared depends on
        // how those providers are bound.
        val protocol = protocolProvider.get()
        val randomGenerator = randomGeneratorProvider.get()
        val mapper = mapperProvider.get()
        val scheduler = schedulerProvider.get()
        val calendarApi = calendarApiProvider.get()
        val useCase = MessengerGateway(protocol, randomGenerator, mapper, scheduler, calendarApi)
        return useCase
    }
}
