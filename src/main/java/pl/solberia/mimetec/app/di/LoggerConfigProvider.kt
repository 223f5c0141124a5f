/*
 * Returns one of two objects from one generic provider, chosen by caseId. Case 0 returns its
 * EnableKioskCommand and turns null into a NullPointerException. Any other case reads a Context
 * and builds a LoggerConfig through provideDefaultConfig.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.errors.EnableKioskCommand
import app.config.LoggerConfig
import app.config.buildLoggerConfig
import javax.inject.Provider

public class LoggerConfigProvider(
  val module: Any?,
  val solberiaConfigRepositoryProvider: Provider<*>,
  val caseId: Int,
) : Provider<Any> {
  override fun get(): Any = when(caseId) {
    0 -> {
      (solberiaConfigRepositoryProvider.get() as EnableKioskCommand?)
          ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    else -> provideDefaultConfig((module as EmptyModule3), (solberiaConfigRepositoryProvider.get() as Context))
  }

  public companion object {
    /**
     * Calls buildLoggerConfig with null as the first argument and a DefaultConfigLambda bound to
     * the given context.
     */
    @JvmStatic
    public fun provideDefaultConfig(module: EmptyModule3, context: Context): LoggerConfig =
        buildLoggerConfig(null, DefaultConfigLambda(context))
  }
}
