/*
 * For variant 0, returns the resolved BelbeRoCommand as is; for any other variant, derives a
 * LoggerConfig from a parent config through the companion's provideSyncConfig.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import javax.inject.Provider
import app.config.LoggerConfig
import app.config.buildLoggerConfig
import belbero.BelbeRoCommand

class SyncConfigProvider(
  val module: Any,
  val provider: Provider<*>,
  val variant: Int
) : Provider<Any> {
  override fun get(): Any {
    return when(variant) {
      0 -> {
        val commandModule = this.module as CommandHandlerModule
        val cmd = this.provider.get() as BelbeRoCommand
        cmd
      }
      else -> {
        val doubleCheck = SyncConfigProvider
        val parent = this.provider.get() as LoggerConfig
        doubleCheck.provideSyncConfig(this.module as EmptyModule3, parent)
      }
    }
  }

  companion object {
    /**
     * JvmStatic lets Java call this as a static method. The parent config is handed to
     * buildLoggerConfig both directly and wrapped in SyncConfigLambda.
     */
    @JvmStatic

    fun provideSyncConfig(`module`: EmptyModule3, parent: LoggerConfig): LoggerConfig {
      return buildLoggerConfig(parent, SyncConfigLambda(parent))
    }
  }
}
