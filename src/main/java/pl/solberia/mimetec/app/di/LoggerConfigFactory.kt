/*
 * Serves two bindings through one class. caseId 0 returns the DisableKioskCommand from
 * parentProvider and rejects null. Any other caseId casts module to LoggerModule and builds a
 * LoggerConfig through the static createLoggerConfig, which wraps the parent config in a
 * DatabaseConfigLambda and hands both to buildLoggerConfig.
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.buildLoggerConfig
import kiosk2.DisableKioskCommand

/** Provider shared by several bindings; [caseId] selects the one built by [get]. */
public class LoggerConfigFactory(
  public val module: Any,
  public val parentProvider: javax.inject.Provider<*>,
  public val caseId: Int
) : javax.inject.Provider<Any> {

  override fun get(): Any {
    when (caseId) {
      
        0 -> {
            val cmd = parentProvider.get() as DisableKioskCommand?
            if (cmd == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            return cmd
        }

        else -> return createLoggerConfig(
          module as LoggerModule,
        parentProvider.get() as LoggerConfig
          )
    }
  }

  public companion object {
    @JvmStatic
    public fun createLoggerConfig(module: LoggerModule, parent: LoggerConfig): LoggerConfig =
        buildLoggerConfig(parent, DatabaseConfigLambda(parent))

  }
}
