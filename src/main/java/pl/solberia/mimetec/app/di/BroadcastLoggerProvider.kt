package pl.solberia.mimetec.app.di

import app.command3.StringEventListener
import app.config.LoggerConfig
import javax.inject.Provider
import pl.solberia.mimetec.app.module_logger.BroadcastLogger

/** Dagger factory of [StringEventListener], bound to [BroadcastLogger] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class BroadcastLoggerProvider(
    private val configProvider: Provider<LoggerConfig>,
) : Provider<StringEventListener> {
    override fun get(): StringEventListener = BroadcastLogger(configProvider.get())
}
