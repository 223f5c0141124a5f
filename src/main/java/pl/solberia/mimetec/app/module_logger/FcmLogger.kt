package pl.solberia.mimetec.app.module_logger

import app.config.LoggerConfig
import log.json.BaseLogger
import app.command3.TextCallbacks

/**
 * Text and remote sinks get a flat sentence. The JSON sink gets a GsonFcmLogData holding a label
 * and the raw value instead.
 */
class FcmLogger(config: LoggerConfig) : BaseLogger(config), TextCallbacks {

    /**
     * In the JSON entry this is label "FCM Sync" with value "success", not the sentence used by
     * the other sinks.
     */
    override fun clearScreen() {
        textLogger.info("FCM topic Sync success")
        remoteLogger.info("FCM topic Sync success")
        jsonLogger.info(GsonFcmLogData("FCM Sync", "success"))
    }

    override fun showBanner(data: String) {
        val message = "FCM Message received: $data"
        textLogger.debug(message)
        remoteLogger.debug(message)
        jsonLogger.debug(GsonFcmLogData("message received", data))
    }

    override fun showDate(topic: String) {
        val message = "FCM topic unsubscribed $topic"
        textLogger.info(message)
        remoteLogger.info(message)
        jsonLogger.info(GsonFcmLogData("FCM topic unsubscribed", topic))
    }

    /**
     * Subscribe and unsubscribe failures log at error level with no throwable. Only the topic name
     * is recorded.
     */
    override fun showKey(topic: String) {
        val message = "FCM topic unsubscribe failed $topic"
        textLogger.error(message, null)
        remoteLogger.error(message, null)
        jsonLogger.error(GsonFcmLogData("FCM topic unsubscribe failed", topic), null)
    }

    override fun showKeyboard(token: String) {
        val message = "FCM Token refreshed: $token"
        textLogger.success(message)
        remoteLogger.success(message)
        jsonLogger.success(GsonFcmLogData("token refreshed", token))
    }

    override fun showPath(topic: String) {
        val message = "FCM topic subscribe failed $topic"
        textLogger.error(message, null)
        remoteLogger.error(message, null)
        jsonLogger.error(GsonFcmLogData("FCM topic subscribe failed", topic), null)
    }

    override fun showUrl(topic: String) {
        val message = "FCM topic subscribed $topic"
        textLogger.info(message)
        remoteLogger.info(message)
        jsonLogger.info(GsonFcmLogData("FCM topic subscribed", topic))
    }
}
