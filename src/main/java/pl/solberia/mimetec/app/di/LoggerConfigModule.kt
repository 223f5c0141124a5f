package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.buildLoggerConfig

/**
 * A Dagger module of the app. Its bindings are built by the factories that take it, which only
 * null-check the module instance, so it holds no state. The logger-config factories name it also
 * EmptyModule3, and Solberia passes it in as ConfigModule: one instance serves all three names.
 */
open class LoggerConfigModule : EmptyModule3() {

    /** The policy logger's config (MiscProvidersFactory2 case 2): the parent with "[POLICY]" appended to its tag. */
    fun providePolicyConfig(parent: LoggerConfig): LoggerConfig = buildLoggerConfig(parent, PolicyConfigLambda(parent))
}
