package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.buildLoggerConfig

/** The root logger config under the "[LOCK TASK]" tag. */
object LockTaskLoggerConfigFactory {

    @JvmStatic
    fun create(module: EmptyModule3, parent: LoggerConfig): LoggerConfig =
        buildLoggerConfig(parent, LockTaskConfigLambda(parent))
}
