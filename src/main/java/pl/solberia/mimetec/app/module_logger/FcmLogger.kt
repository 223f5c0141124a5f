/*
 * Logs FCM events. Each callback writes a plain-text line to the primary and tertiary printers. It
 * then passes the secondary printer a GsonFcmLogData object holding a short label and the value,
 * so that printer receives an object rather than the message string.
 */
package pl.solberia.mimetec.app.module_logger

import app.config.LoggerConfig
import log.json.BaseLogger
import app.command3.TextCallbacks

class FcmLogger(config: LoggerConfig) : BaseLogger(config), TextCallbacks {

    override fun clearScreen() {
        primaryPrinter.info("FCM topic Sync success")
        tertiaryPrinter.info("FCM topic Sync success")
        // The structured entry uses the shorter label "FCM Sync" with value "success", not the
        // plain-text message.
        secondaryPrinter.info(GsonFcmLogData("FCM Sync", "success"))
    }

    override fun showBanner(data: String) {
        val message = "FCM Message received: $data"
        primaryPrinter.debug(message)
        tertiaryPrinter.debug(message)
        // The whole payload string goes into both the text line and the structured value, with no
        // shortening here.
        secondaryPrinter.debug(GsonFcmLogData("message received", data))
    }

    override fun showDate(topic: String) {
        val message = "FCM topic unsubscribed $topic"
        primaryPrinter.info(message)
        tertiaryPrinter.info(message)
        secondaryPrinter.info(GsonFcmLogData("FCM topic unsubscribed", topic))
    }

    override fun showKey(topic: String) {
        val message = "FCM topic unsubscribe failed $topic"
        primaryPrinter.error(message, null)
        tertiaryPrinter.error(message, null)
        // The structured object goes to error together with a null throwable, as in the two text
        // calls.
        secondaryPrinter.error(GsonFcmLogData("FCM topic unsubscribe failed", topic), null)
    }

    override fun showKeyboard(token: String) {
        // The token appears whole in all three outputs.
        val message = "FCM Token refreshed: $token"
        primaryPrinter.info(message)
        tertiaryPrinter.info(message)
        secondaryPrinter.info(GsonFcmLogData("token refreshed", token))
    }

    override fun showPath(topic: String) {
        val message = "FCM topic subscribe failed $topic"
        primaryPrinter.error(message, null)
        tertiaryPrinter.error(message, null)
        secondaryPrinter.error(GsonFcmLogData("FCM topic subscribe failed", topic), null)
    }

    override fun showUrl(topic: String) {
        val message = "FCM topic subscribed $topic"
        primaryPrinter.info(message)
        tertiaryPrinter.info(message)
        secondaryPrinter.info(GsonFcmLogData("FCM topic subscribed", topic))
    }
}
