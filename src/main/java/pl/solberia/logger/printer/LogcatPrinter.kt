/*
 * Sends log messages to Android logcat under the configured tag, and drops a call when the printer
 * is disabled or its level is below the configured one. Each level method passes its message
 * through formatMessage, which returns strings unchanged and serializes any other object to JSON
 * with Gson.
 */
package pl.solberia.logger.printer

import android.util.Log
import com.google.gson.Gson
import app.config.ConsolePrinterConfig
import pl.solberia.logger.config.LogLevel

internal class LogcatPrinter(private val config: ConsolePrinterConfig) : Printer {
    private val gson = Gson()

    override fun debug(message: Any) {
        if (config.enabled && config.level <= LogLevel.DEBUG) {
            // If Gson cannot serialize the message, formatMessage returns null and the message's
            // toString() is logged instead.
            Log.d(config.tag, formatMessage(message) ?: message.toString())
        }
    }

    override fun info(message: Any) {
        if (config.enabled && config.level <= LogLevel.INFO) {
            Log.i(config.tag, formatMessage(message) ?: message.toString())
        }
    }

    override fun error(message: Any?, throwable: Throwable?) {
        if (config.enabled && config.level <= LogLevel.ERROR) {
            // Here there is no toString fallback, so a null message or a failed serialization
            // leaves the text null next to the throwable.
            Log.e(config.tag, formatMessage(message), throwable)
        }
    }

    override fun verbose(message: Any) {
        if (config.enabled && config.level <= LogLevel.VERBOSE) {
            Log.v(config.tag, formatMessage(message) ?: message.toString())
        }
    }

    override fun warning(message: Any?, throwable: Throwable?) {
        if (config.enabled && config.level <= LogLevel.WARNING) {
            Log.w(config.tag, formatMessage(message), throwable)
        }
    }

    fun formatMessage(message: Any?): String? {
        if (message == null) return null
        return when (message) {
            is String -> message
            else -> runCatching { gson.toJson(message) }.getOrNull()
        }
    }
}
