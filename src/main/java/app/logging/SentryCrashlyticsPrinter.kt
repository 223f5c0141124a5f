/*
 * Forwards logger calls to Crashlytics and Sentry, but only when the config is enabled and the
 * configured LogLevel does not order above the call's own level. Every level writes a line to the
 * Crashlytics log, prefixed with its level letter. Debug, info, verbose and warning also add a
 * Sentry breadcrumb, while error may instead capture the throwable in Sentry. Each call runs
 * inside runCatching, so an exception thrown by either SDK is dropped rather than reaching the
 * caller.
 */
package app.logging

import app.config.TroubleshootPrinterConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.sentry.Sentry
import java.net.SocketException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import pl.solberia.logger.config.LogLevel
import pl.solberia.logger.printer.Printer
import retrofit2.HttpException

class SentryCrashlyticsPrinter(val config: TroubleshootPrinterConfig) : Printer {
    override fun debug(message: Any) {
        if (!config.enabled || config.level > LogLevel.DEBUG) return

        runCatching {
            FirebaseCrashlytics.getInstance().log("[D] $message")
            Sentry.addBreadcrumb(message.toString())
        }
    }

    override fun info(message: Any) {
        if (!config.enabled || config.level > LogLevel.INFO) return

        runCatching {
            FirebaseCrashlytics.getInstance().log("[I] $message")
            Sentry.addBreadcrumb(message.toString())
        }
    }

    override fun error(tag: Any?, throwable: Throwable?) {
        if (!config.enabled || config.level > LogLevel.ERROR) return

        runCatching {
            // Tag and throwable are interpolated as strings, so a null throwable is logged as the
            // text null.
            FirebaseCrashlytics.getInstance().log("[E] $throwable ($tag)")
            // Network failures and non-500 HTTP errors are not reported to Sentry
            val exception = when (throwable) {
                is SSLPeerUnverifiedException -> null
                is SSLHandshakeException -> null
                is SocketException -> null
                is UnknownHostException -> null
                is HttpException -> throwable.takeIf { it.code() == 500 }
                else -> throwable
            }

            // Only a non-null result is captured. An HttpException with code 404 maps to null and
            // goes only to the Crashlytics log, while code 500 is captured. A null throwable falls
            // to else and is never captured either.
            exception?.let { notNullException ->
                Sentry.captureException(notNullException)
            }
        }
    }

    override fun verbose(message: Any) {
        if (!config.enabled || config.level > LogLevel.VERBOSE) return

        runCatching {
            FirebaseCrashlytics.getInstance().log("[V] $message")
            Sentry.addBreadcrumb(message.toString())
        }
    }

    override fun warning(tag: Any?, throwable: Throwable?) {
        if (!config.enabled || config.level > LogLevel.WARNING) return

        runCatching {
            FirebaseCrashlytics.getInstance().log("[W] $throwable ($tag)")
            // Warnings are recorded as breadcrumbs only and are never captured as Sentry
            // exceptions.
            Sentry.addBreadcrumb("$throwable ($tag)")
        }
    }
}
