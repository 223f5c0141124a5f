/*
 * Derives a LoggerConfig from the parent through buildLoggerConfig and a ServiceConfigLambda over
 * that same parent; module goes unread.
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.buildLoggerConfig

public object `LoggerConfigProvider2` {
  @JvmStatic
  public fun provideLoggerConfig(module: EmptyModule3, parent: LoggerConfig): LoggerConfig {
    val config = buildLoggerConfig(parent, ServiceConfigLambda(parent))
    
    return config
  }
}
