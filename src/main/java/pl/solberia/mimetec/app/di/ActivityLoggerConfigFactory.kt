package pl.solberia.mimetec.app.di

import app.config.LoggerConfig

/** The activity logger's config, derived from the app's root logger config. */
object ActivityLoggerConfigFactory {

    @JvmStatic
    fun create(module: EmptyModule3, parent: LoggerConfig): LoggerConfig =
        ActivityConfigProvider.provideActivityConfig(module, parent)
}
