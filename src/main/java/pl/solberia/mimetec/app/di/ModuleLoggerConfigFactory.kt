package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.buildLoggerConfig

/** The start-up logger's config: the root logger config under the "[STARTUP]" tag. */
object ModuleLoggerConfigFactory {

    @JvmStatic
    fun create(module: EmptyModule3, parent: LoggerConfig): LoggerConfig =
        buildLoggerConfig(parent, AppStartedConfigLambda(parent))
}
