/*
 * Records package and APK lifecycle messages. Each method builds one text and passes it to the
 * three printers inherited from BaseLogger, always in the order primary, secondary, tertiary.
 * Plain notices go at info level. Methods given a throwable, and the failure variants of
 * PackageOutcome and PackageResult, go at warning level with the error attached, and only logCrash
 * uses error level. The class keeps no state of its own, so calls may come in any order and each
 * is independent.
 */
package pl.solberia.mimetec.app.module_logger

import app.config.LoggerConfig
import app.dto2.PackageOutcome
import app.dto2.PackageResult
import app.management.AppLogger
import log.json.BaseLogger
import pl.solberia.mimetec.core.shared.common.data.exception.ApiNotAvailableException

class ApkUpdateLogger(config: LoggerConfig) : BaseLogger(config), AppLogger {

    override fun logInfo(packageName: String) {
        val message = "Apk download requested for $packageName"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    /**
     * clearLog writes the download-success text at info level to all three printers, with no
     * package name in it.
     */
    override fun clearLog() {
        val message = "[MDM_UPDATE] apk download succeeded"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun logNotice(packageName: String) {
        val message = "Uninstall policy applied after requirement change for $packageName"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun logWarning(packageName: String) {
        val message = "Package changed $packageName"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    /**
     * The error may be null and is handed to each printer's warning call unchanged, next to text
     * that names the package but not the error.
     */
    override fun logError(packageName: String, error: Throwable?) {
        val message = "Application $packageName uninstall failed"
        primaryPrinter.warning(message, error)
        secondaryPrinter.warning(message, error)
        tertiaryPrinter.warning(message, error)
    }

    override fun logDebug(packageName: String) {
        val message = "Application uninstall requested for $packageName"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    /**
     * The text carries no package name, so only the attached throwable tells one failed download
     * from another.
     */
    override fun logException(error: Throwable) {
        val message = "[MDM_UPDATE] apk download failed"
        primaryPrinter.warning(message, error)
        secondaryPrinter.warning(message, error)
        tertiaryPrinter.warning(message, error)
    }

    override fun logFatal(packageName: String) {
        val message = "Application requirement received for $packageName"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun logSession(event: PackageOutcome) {
        // The event is rendered through its toString, and the text is built once before the
        // branch, so both levels log the same wording.
        val message = "Apk install event emitted: $event"

        when (event) {
            is PackageOutcome.Failure -> {
                primaryPrinter.warning(message, event.error)
                secondaryPrinter.warning(message, event.error)
                tertiaryPrinter.warning(message, event.error)
            }

            else -> {
                primaryPrinter.info(message)
                secondaryPrinter.info(message)
                tertiaryPrinter.info(message)
            }
        }
    }

    override fun logTrace(packageName: String) {
        val message = "Application $packageName uninstalled successfully"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun logEvent(event: PackageResult) {
        // Same split as logSession: PackageResult.Fail goes at warning with its error, and any
        // other result goes at info.
        val message = "Apk download event emitted: $event"
        when (event) {
            is PackageResult.Fail -> {
                primaryPrinter.warning(message, event.error)
                secondaryPrinter.warning(message, event.error)
                tertiaryPrinter.warning(message, event.error)
            }

            else -> {
                primaryPrinter.info(message)
                secondaryPrinter.info(message)
                tertiaryPrinter.info(message)
            }
        }
    }

    override fun logCrash(error: Throwable) {
        // The is check also matches subclasses of ApiNotAvailableException, and the early return
        // means none of the three printers records such an error.
        if (error is ApiNotAvailableException) return
        primaryPrinter.error("[MDM_UPDATE] error on update", error)
        secondaryPrinter.error("[MDM_UPDATE] error on update", error)
        tertiaryPrinter.error("[MDM_UPDATE] error on update", error)
    }

    override fun logFailure(packageName: String, error: Throwable?) {
        val message = "Uninstall policy apply failed after requirement change for $packageName"
        primaryPrinter.warning(message, error)
        secondaryPrinter.warning(message, error)
        tertiaryPrinter.warning(message, error)
    }

    override fun logVerbose(packageName: String) {
        val message = "Package added $packageName"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun logMessage(packageName: String, dataRemoved: Boolean) {
        val message = "Application uninstalled $packageName (data removed: $dataRemoved)"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun logProgress(downloadedVersionCode: Long, currentVersionCode: Long) {
        // The trailing space and the two leading spaces of the second piece leave three spaces
        // between the values, so 42 and 41 give "Version code of downloaded apk: 42   current
        // version code: 41".
        val message = "Version code of downloaded apk: $downloadedVersionCode " +
                "  current version code: $currentVersionCode"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun flush() {
        val message = "[MDM_UPDATE] apk file removed"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }
}
