/*
 * Builds a new request logging interceptor on each get() call, passing it the HttpLogger (an alias
 * of ResponseHandler) and the SerialInfo, resolved in that order.
 */
package pl.solberia.mimetec.app.di

import network2.HttpLoggingInterceptor as RequestLoggingInterceptor
import app.command3.ResponseHandler as HttpLogger
import security.serial.SerialInfo

class HttpLoggingProvider(
    val module: HttpModule,
    val httpLoggerProvider: javax.inject.Provider<HttpLogger>,
    val randomGeneratorProvider: javax.inject.Provider<SerialInfo>,
) : javax.inject.Provider<Any> {
    override fun get(): Any {
        val httpLogger = httpLoggerProvider.get()
        val randomGenerator = randomGeneratorProvider.get()
        return RequestLoggingInterceptor(httpLogger, randomGenerator)
    }
}
