package pl.solberia.mimetec.app.di

import app.command3.ErrorCallbacks
import app.config.LoggerConfig
import javax.inject.Provider
import pl.solberia.mimetec.app.module_logger.SecurityEventLogger

/** Dagger factory of [ErrorCallbacks], bound to [SecurityEventLogger] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class ErrorCallbacksFactory(
    private val configProvider: Provider<LoggerConfig>,
) : Provider<ErrorCallbacks> {
    override fun get(): ErrorCallbacks = SecurityEventLogger(configProvider.get())
}
