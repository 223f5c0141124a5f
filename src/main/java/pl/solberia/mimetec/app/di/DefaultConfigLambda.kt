/*
 * Builds the root logger config with the tag "[MDM]" and compact off. It hands the console, file
 * and troubleshoot sections to their own lambdas, and the file lambda receives the context.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.config.LoggerConfigBuilder

internal class DefaultConfigLambda(
  private val context: Context
) : (LoggerConfigBuilder) -> Unit {
  override fun invoke(builder: LoggerConfigBuilder) {
    builder.tag = "[MDM]"
    builder.compact = false
    builder.console = ConsoleConfigLambda
    builder.file = FileConfigLambda(context)
    builder.troubleshoot = TroubleshootConfigLambda
  }
}
