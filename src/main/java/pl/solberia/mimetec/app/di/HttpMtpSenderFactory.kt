/*
 * Builds an HttpMtpSender from the registration gateway, a date-time formatter and a database
 * port, each fetched when get is called.
 */
package pl.solberia.mimetec.app.di

import logout.RegistrationGateway as HttpApi
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory
import pl.solberia.mimetec.data.mtp.HttpMtpSender
import app.devicecontrol.DateTimeFormatter

class HttpMtpSenderFactory(
    val module: MtpModule,
    val httpApiProvider: dagger.internal.DelegateFactory<HttpApi>,
    val calendarApiProvider: javax.inject.Provider<DateTimeFormatter>,
    val databasePortProvider: DatabaseApiFactory
) : javax.inject.Provider<HttpMtpSender> {
    /**
     * The gateway comes from a DelegateFactory, so get must not run before that factory's delegate
     * has been assigned.
     */
    override fun get(): HttpMtpSender =
        HttpMtpSender(
            httpApiProvider.get(),
            calendarApiProvider.get(),
            databasePortProvider.get()
        )
}
