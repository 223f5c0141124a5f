package pl.solberia.mimetec.app.di

import httplogging.RequestLoggingInterceptor
import logging.HttpLogger
import security.serial.SerialInfo

class HttpLoggingProvider(
    val module: HttpModule,
    val httpLoggerProvider: rb.a_2<HttpLogger>,
    val randomGeneratorProvider: rb.a_2<SerialInfo>,
) : rb.a_2<Any> {
    /**
     * Each get() creates a new interceptor pairing the HTTP logger with the SerialInfo value.
     */
    override fun get(): Any {
        val httpLogger = httpLoggerProvider.get()
        val randomGenerator = randomGeneratorProvider.get()
        return RequestLoggingInterceptor(httpLogger, randomGenerator)
    }
}
