/*
 * Builds a MessengerGateway on each get call from five providers: a RemoteMessenger, a SerialInfo,
 * a ResponseMapper, a SchedulerProvider and a DateTimeFormatter. They are read in that order and
 * passed to the constructor in the same order.
 */
package pl.solberia.mimetec.app.di

import app.messenger.bridge.ResponseMapper
import app.devicecontrol.DateTimeFormatter
import messenger.RemoteMessenger
import kiosk.KioskModule
import rx.scheduler.SchedulerProvider
import security.serial.SerialInfo
import app.sync3.MessengerGateway

internal class ProtocolFactory(val module: KioskModule, val protocolProvider: javax.inject.Provider<RemoteMessenger>, randomGeneratorProvider: RandomGeneratorFactory, mapperProvider: ResponseMapperFactory, val schedulerProvider: javax.inject.Provider<SchedulerProvider>, val calendarApiProvider: javax.inject.Provider<DateTimeFormatter>) : javax.inject.Provider<MessengerGateway> {
    /**
     * RandomGeneratorFactory and ResponseMapperFactory are kept as Providers of SerialInfo and
     * ResponseMapper.
     */
    val randomGeneratorProvider: javax.inject.Provider<SerialInfo> = randomGeneratorProvider
    val mapperProvider: javax.inject.Provider<ResponseMapper> = mapperProvider

    override fun get(): MessengerGateway = MessengerGateway(protocolProvider.get(), randomGeneratorProvider.get(), mapperProvider.get(), schedulerProvider.get(), calendarApiProvider.get())
}
