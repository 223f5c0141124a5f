/*
 * Builds a LoggerConfig derived from a parent config; the Provider side is nominal, because only
 * the static function produces a value.
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.buildLoggerConfig
import javax.inject.Provider

class ActivityConfigProvider : Provider<Any> {

    /**
     * Always throws, so a value can only come from provideActivityConfig.
     */
    override fun get(): Any = throw AbstractMethodError()


    companion object {

        @JvmStatic
        fun provideActivityConfig(module: EmptyModule3, parent: LoggerConfig): LoggerConfig {
            module.javaClass
            return buildLoggerConfig(parent, ActivityConfigLambda(parent))
        }


    }
}
