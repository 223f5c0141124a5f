package app.sync3

import app.devicecontrol.DateTimeFormatter
import app.messenger.bridge.ResponseMapper
import messenger.RemoteMessenger
import rx.scheduler.SchedulerProvider
import security.serial.SerialInfo

/**
 * The messenger use case as its factories build it: the remote messenger protocol, the serial
 * source for request ids, the response mapper, the schedulers and the calendar.
 */
internal class MessengerGateway(
    val protocol: RemoteMessenger,
    val randomGenerator: SerialInfo,
    val mapper: ResponseMapper,
    val scheduler: SchedulerProvider,
    val calendarApi: DateTimeFormatter
)
