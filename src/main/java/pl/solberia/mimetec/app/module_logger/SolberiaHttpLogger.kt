/*
 * Logs HTTP traffic that arrives through the ResponseHandler callbacks. Each request, response and
 * error response goes to the primary printer either as one summary line (the ifEnabled branch) or
 * as a boxed multi-line entry (the ifDisabled branch). Each one then ends with a structured
 * GsonHttpLogData record on the secondary printer. The boxed branch also writes a short arrow line
 * to the tertiary printer for requests and responses. The three traffic handlers are synchronized
 * on the logger instance, so concurrent calls cannot interleave their lines.
 */
package pl.solberia.mimetec.app.module_logger

import app.command3.ErrorResponseData
import app.command3.RequestData
import app.command3.ResponseData
import app.command3.ResponseHandler
import app.config.LoggerConfig
import log.json.BaseLogger
import pl.solberia.logger.config.LogLevel

class SolberiaHttpLogger
    (
    config: LoggerConfig,
) : BaseLogger(config), ResponseHandler {
    // Error responses have no status, headers, body or duration, so the structured record leaves
    // those fields null or empty and carries only the identifiers and the error message.
    @Synchronized
    override fun handleErrorResponse(errorResponseData: ErrorResponseData) {
        ifEnabled {
            primaryPrinter.error(buildString {
                append("<-- ")
                append(errorResponseData.method)
                append(" ERROR ")
                append(errorResponseData.address)
                append(" | ")
                append(errorResponseData.errorMessage)
            }, null)
        }
        ifDisabled {
            logBuffer.wrapWithBox(primaryPrinter, LogLevel.ERROR) {
                error("<-- ${errorResponseData.method} ERROR ${errorResponseData.address}")
                // The boxed entry adds a second error line only when a message exists.
                errorResponseData.errorMessage?.let { error(it) }
            }
        }
        GsonHttpLogData(
            type = "RESPONSE",
            statusCode = null,
            uuid = errorResponseData.uuid,
            method = errorResponseData.method,
            address = errorResponseData.address,
            headers = emptyMap(),
            body = null,
            bodySize = null,
            duration = null,
            errorMessage = errorResponseData.errorMessage,
        )
            .let { secondaryPrinter.info(it) }
    }

    // Writes only the structured record. handleResponse calls it last, after the human-readable
    // output.
    fun logResponseData(responseData: ResponseData) {
        GsonHttpLogData(
            type = "RESPONSE",
            statusCode = responseData.statusCode,
            uuid = responseData.uuid,
            method = responseData.method,
            address = responseData.address,
            headers = responseData.headers,
            body = responseData.body,
            bodySize = responseData.bodySize,
            duration = responseData.duration,
            errorMessage = responseData.errorMessage,
        )
            .let { secondaryPrinter.info(it) }
    }

    @Synchronized
    override fun handleResponse(responseData: ResponseData) {
        ifEnabled {
            primaryPrinter.info(buildString {
                append("<-- ")
                append(responseData.method)
                append(" ")
                append(responseData.address)
                append(" ")
                append(
                    when {
                        // The summary shows only the body size, not the body itself. For example,
                        // a body of 120 bytes gives "[with body (120)]", and no body leaves the
                        // text empty.
                        responseData.body == null -> ""
                        else -> "[with body (${responseData.bodySize})]"
                    }
                )
            })
        }
        ifDisabled {
            tertiaryPrinter.info(buildString {
                append("<-- ")
                append(responseData.statusCode)
                append(" ")
                append(responseData.method)
                append(" ")
                append(responseData.address)
            })
            logBuffer.wrapWithBox(primaryPrinter, LogLevel.DEBUG) {
                // Choosing the level by status: a 302 is logged as info and a 404 is added
                // directly to entries as WARNING. A 101 or a 500 falls through to error.
                val message =
                    "<-- ${responseData.statusCode} ${responseData.statusMessage} ${responseData.address} (${responseData.duration}ms)"
                // 2xx/3xx as info, 4xx as warning, anything else as error
                when (responseData.statusCode) {
                    in 200..399 -> info(message)
                    in 400..499 -> entries.add(LogLevel.WARNING to message)
                    else -> error(message)
                }
                // Headers are turned into pairs and passed with width 20. Each line that
                // alignPairs returns becomes its own debug entry in the box.
                logBuffer.alignPairs(20, *responseData.headers.map { (key, value) -> key to value }.toTypedArray())
                    .forEach { debug(it) }
                // A null or blank formatted body logs nothing. Joining the lines and splitting
                // them again means that any returned element holding embedded newlines is emitted
                // as several separate debug lines.
                logBuffer.formatJsonLines(responseData.body)
                    ?.joinToString("\n")
                    ?.takeUnless { it.isBlank() }
                    ?.lines()
                    ?.forEach { debug(it) }
                responseData.errorMessage?.let { error(it) }
            }
        }
        logResponseData(responseData)
    }

    @Synchronized
    override fun handleRequest(requestData: RequestData) {
        ifEnabled {
            primaryPrinter.info(buildString {
                append("--> ")
                append(requestData.method)
                append(" ")
                append(requestData.address)
                append(" ")
                append(
                    when (requestData.body) {
                        null -> ""
                        else -> "| ${requestData.body}"
                    }
                )
            })
        }
        ifDisabled {
            tertiaryPrinter.info(buildString {
                append("--> ")
                append(requestData.method)
                append(" ")
                append(requestData.address)
            })
            logBuffer.wrapWithBox(primaryPrinter, LogLevel.DEBUG) {
                info("--> ${requestData.method} ${requestData.address}")
                logBuffer.alignPairs(20, *requestData.headers.map { (key, value) -> key to value }.toTypedArray())
                    .forEach { debug(it) }
                logBuffer.formatJsonLines(requestData.body)
                    ?.joinToString("\n")
                    ?.takeUnless { it.isBlank() }
                    ?.lines()
                    ?.forEach { debug(it) }
            }
        }
        logRequestData(requestData)
    }

    // Request records have no status, duration or error, so those fields are always null.
    private fun logRequestData(requestData: RequestData) = GsonHttpLogData(
        type = "REQUEST",
        statusCode = null,
        uuid = requestData.uuid,
        method = requestData.method,
        address = requestData.address,
        headers = requestData.headers,
        body = requestData.body,
        bodySize = requestData.bodySize,
        duration = null,
        errorMessage = null
    ).let { secondaryPrinter.info(it) }

    // Each of these three callbacks writes the same queue-labelled error text to both the primary
    // and secondary printers, with null as the second argument.
    override fun handleTitle(message: String) {
        primaryPrinter.error("SyncQueue error ($message)", null)
        secondaryPrinter.error("SyncQueue error ($message)", null)
    }

    override fun handleChange(message: String) {
        primaryPrinter.error("QuarantineQueue error ($message)", null)
        secondaryPrinter.error("QuarantineQueue error ($message)", null)
    }

    override fun handleCode(message: String) {
        primaryPrinter.error("SendingQueue error ($message)", null)
        secondaryPrinter.error("SendingQueue error ($message)", null)
    }
}
