package pl.solberia.messenger.os

import domain.task.result.TaskOptions

/**
 * Object used to abstract away the creation of error info.
 */
internal object ErrorFactory {

    /**
     * Creates error info from the given flags and message.
     */
    fun createErrorInfo(
        errorThrowable: Throwable,
        appName: String,
        sendToServer: Boolean,
        equals: Boolean,
        message: String?
    ): TaskOptions = TaskOptions(sendToServer, equals, message)
}
