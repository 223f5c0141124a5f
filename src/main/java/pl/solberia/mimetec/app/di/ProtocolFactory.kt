package pl.solberia.mimetec.app.di

import app.messenger.bridge.ResponseMapper
import app.devicecontrol.DateTimeFormatter
import messenger.RemoteMessenger
import modules.KioskModule
import rx.scheduler.SchedulerProvider
import security.serial.SerialInfo
import app.sync3.MessengerGateway

/**
 * Two dependencies arrive as concrete factory types and are stored as their provider interfaces.
 * get resolves all five in constructor order on each call.
 */
class ProtocolFactory(val module: KioskModule, val protocolProvider: rb.a_2<RemoteMessenger>, randomGeneratorProvider: RandomGeneratorFactory, mapperProvider: ResponseMapperFactory, val schedulerProvider: rb.a_2<SchedulerProvider>, val calendarApiProvider: rb.a_2<DateTimeFormatter>) : rb.a_2<MessengerGateway> {
    val randomGeneratorProvider: rb.a_2<SerialInfo> = randomGeneratorProvider
    val mapperProvider: rb.a_2<ResponseMapper> = mapperProvider

    override fun get(): MessengerGateway = MessengerGateway(protocolProvider.get(), randomGeneratorProvider.get(), mapperProvider.get(), schedulerProvider.get(), calendarApiProvider.get())
}
