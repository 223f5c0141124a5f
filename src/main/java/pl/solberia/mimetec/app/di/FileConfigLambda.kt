/*
 * Configures file logging at VERBOSE level into a "logs" folder under the app's files directory.
 * It writes "audit_"-prefixed ".jsonl" files whose names carry a day-level date pattern, and it
 * uses FilePrinterFactory as the implementation.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.config.FileConfigBuilder
import pl.solberia.logger.config.LogLevel
import privacy.SensitiveKeysProvider
import java.io.File

internal class FileConfigLambda(
  private val context: Context
) : (FileConfigBuilder) -> Unit {
  override fun invoke(builder: FileConfigBuilder) {
    // A new SensitiveKeysProvider is created on each invocation, so builders never share one
    // instance.
    val provider = SensitiveKeysProvider()

    builder.enabled = true
    builder.level = LogLevel.VERBOSE
    builder.obfuscator = provider
    builder.directory = File(context.filesDir, "logs")
    builder.fileNamePrefix = "audit_"
    builder.fileNameDatePattern = "yyyy-MM-dd"
    // Sets lifetimeInDays to 30, while datePattern holds only hours, minutes and seconds.
    builder.lifetimeInDays = 30
    builder.datePattern = "HH:mm:ss"
    builder.extension = "jsonl"
    builder.implementation = FilePrinterFactory
  }
}
