/*
 * Defines a logging contract with text methods named by severity, variants that take a throwable,
 * progress as current and total counts, and entries for package results and session outcomes.
 * clearLog and flush act on the log itself, and each implementation decides where entries go.
 */
package app.management

import app.dto2.PackageOutcome
import app.dto2.PackageResult

interface AppLogger {
    fun logInfo(message: String)
    fun logError(message: String, throwable: Throwable?)
    fun logWarning(message: String)
    fun logDebug(message: String)
    fun logVerbose(message: String)
    fun logException(throwable: Throwable)
    fun logMessage(message: String, isError: Boolean)
    fun logNotice(message: String)
    fun logTrace(message: String)
    fun logFailure(message: String, throwable: Throwable?)
    fun logCrash(throwable: Throwable)
    fun logFatal(message: String)
    fun logProgress(current: Long, total: Long)
    fun logEvent(result: PackageResult)
    fun clearLog()
    fun flush()

    fun logSession(outcome: PackageOutcome)
}
