package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import app.task.component.TaskComponent
import javax.inject.Provider
import logout.RegistrationGateway
import pl.solberia.mimetec.data.mtp.HttpMtpSender
import pl.solberia.mimetec.domain.mtp.MtpSender

/** Dagger factory of [MtpSender], bound to [HttpMtpSender] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
internal class SenderFactory(
    private val httpApiProvider: Provider<RegistrationGateway>,
    private val calendarApiProvider: Provider<DateTimeFormatter>,
    private val databasePortProvider: Provider<TaskComponent>,
) : Provider<MtpSender> {
    override fun get(): MtpSender = HttpMtpSender(httpApiProvider.get(), calendarApiProvider.get(), databasePortProvider.get())
}
