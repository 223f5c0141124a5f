/*
 * Assembles a MessengerGateway from five providers: a RemoteMessenger, a SerialInfo, a
 * ResponseMapper, a SchedulerProvider and a DateTimeFormatter. The constructor narrows the untyped
 * providers to typed fields once, and get() resolves all five on each call and passes them in that
 * order.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import app.sync3.MessengerGateway
import javax.inject.Provider
import app.messenger.bridge.ResponseMapper
import messenger.RemoteMessenger
import rx.scheduler.SchedulerProvider
import security.serial.SerialInfo

/**
 * These unchecked casts are erased at runtime, so a provider of the wrong element type fails only
 * later, with a ClassCastException when its value reaches the constructor.
 */
@Suppress("UNCHECKED_CAST")
internal class CalendarRequestProvider(val module: DiModule4, protocolProvider: Provider<*>, randomGeneratorProvider: SerialInfoProvider, mapperProvider: ResponseMapperProvider, schedulerProvider: Provider<*>, calendarApiProvider: Provider<*>) : Provider<Any> {
	val protocolProvider: Provider<RemoteMessenger> = protocolProvider as Provider<RemoteMessenger>
	val randomGeneratorProvider: Provider<SerialInfo> = randomGeneratorProvider as Provider<SerialInfo>
	val mapperProvider: Provider<ResponseMapper> = mapperProvider as Provider<ResponseMapper>
	val schedulerProvider: Provider<SchedulerProvider> = schedulerProvider as Provider<SchedulerProvider>
	val calendarApiProvider: Provider<DateTimeFormatter> = calendarApiProvider as Provider<DateTimeFormatter>

	override fun get(): Any = MessengerGateway(protocolProvider.get(), randomGeneratorProvider.get(), mapperProvider.get(), schedulerProvider.get(), calendarApiProvider.get())
}
