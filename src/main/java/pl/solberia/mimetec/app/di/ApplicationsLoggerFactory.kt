package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.management.AppLogger
import javax.inject.Provider
import pl.solberia.mimetec.app.module_logger.ApkUpdateLogger

/** Dagger factory of [AppLogger], bound to [ApkUpdateLogger] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class ApplicationsLoggerFactory(
    private val configProvider: Provider<LoggerConfig>,
) : Provider<AppLogger> {
    override fun get(): AppLogger = ApkUpdateLogger(configProvider.get())
}
