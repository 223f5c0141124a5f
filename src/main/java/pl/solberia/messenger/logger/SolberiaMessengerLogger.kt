/*
 * Reports messenger binding events and traffic through two printers inherited from BaseLogger.
 * Most lifecycle events write the same text to both printers, but bind requests and rebinds go
 * only to the primary printer at verbose level. For each request or response, the primary printer
 * gets either a single compact line or a boxed multi-line block, depending on the ifEnabled and
 * ifDisabled blocks. The secondary printer then receives a Gson-annotated data object built from
 * the same fields. The constructor is internal, so only code in this module can create instances.
 */
package pl.solberia.messenger.logger

import app.config.LoggerConfig
import log.json.BaseLogger
import pl.solberia.logger.config.LogLevel
import pl.solberia.messenger.data.ImmutableRequest
import pl.solberia.messenger.data.ImmutableResponse

class SolberiaMessengerLogger internal constructor(config: LoggerConfig) : BaseLogger(config), MessengerLogListener {

    override fun onAlreadyBound(packageName: String) {
        val message = "Already bound [$packageName]"

        primaryPrinter.warning(message, null)
        secondaryPrinter.warning(message, null)
    }

    override fun logRequestSend(request: ImmutableRequest, from: String, to: String) {
        // Any exception thrown while formatting or printing is caught and the result is dropped,
        // so logging a request never throws into the caller.
        runCatching {
            ifEnabled {
                // Compact form: a null payload is printed as empty text, so the line still ends
                // after the bracketed id and command.
                primaryPrinter.info("--> From $from, To: $to [${request.id}|${request.cmd}] ${request.payload.orEmpty()}")
            }

            ifDisabled {
                // Pads the two label and value pairs to width 15 and destructures the results in
                // order, so the first pair must stay "ID" and the second "CMD".
                val (id, cmd) = logBuffer.alignPairs(
                    15,
                    "ID" to request.id,
                    "CMD" to request.cmd
                )
                // The result may be null, and the safe call below then leaves the box with no
                // payload lines.
                val formattedPayload = logBuffer.formatJsonLines(request.payload)

                // The box is printed at DEBUG level; only the direction header uses info, and the
                // id, command and payload lines use debug.
                logBuffer.wrapWithBox(primaryPrinter, LogLevel.DEBUG) {
                    info("--> From: $from, To: $to")
                    debug(id)
                    debug(cmd)
                    formattedPayload?.forEach { debug(it) }
                }
            }

            // Runs after whichever branch printed, so the secondary printer gets the structured
            // copy in every case unless an earlier step threw.
            secondaryPrinter.info(
                GsonRequestSendData(
                    request = GsonRequestData(
                        id = request.id,
                        cmd = request.cmd,
                        payload = request.payload
                    ),
                    from = from,
                    to = to
                )
            )
        }
    }

    override fun onBindRequested(packageName: String) {
        val logMessage = "Bind and keep connection requested for $packageName"

        // Written only to the primary printer, unlike bound and unbind events, which go to both
        // printers.
        primaryPrinter.verbose(logMessage)
    }

    override fun onBound(packageName: String) {
        val message = "Bounded [$packageName]"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
    }

    override fun onPackageNotInstalled(packageName: String) {
        val message = "Package: $packageName is not installed, waiting for install to rebind"

        primaryPrinter.error(message, null)
        secondaryPrinter.error(message, null)
    }

    override fun onUnbind(packageName: String) {
        val message = "Unbind [$packageName]"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
    }

    override fun onUnbindError(error: Throwable) {
        // A throwable with a null message is logged as "Generic error", so the line is never left
        // blank.
        val message = "Unbind error: ${error.message ?: "Generic error"}"

        primaryPrinter.error(message, null)
        secondaryPrinter.error(message, null)
    }

    override fun onRebind(packageName: String) {
        val logMessage = "Rebind [$packageName]"

        // Like a bind request, a rebind is logged only to the primary printer at verbose level.
        primaryPrinter.verbose(logMessage)
    }

    override fun logResponseSend(
        response: ImmutableResponse,
        from: String,
        to: String
    ) {
        // Same guard as for requests: a failure while logging a response is swallowed rather than
        // propagated.
        runCatching {
            ifEnabled {
                // The id and command come from the nested request, and the status is shown by its
                // name next to them.
                primaryPrinter.info("<-- From $from, To: $to [${response.request.id}|${response.request.cmd}|${response.status.name}] ${response.payload.orEmpty()}")
            }

            ifDisabled {
                val (id, cmd) = logBuffer.alignPairs(
                    15,
                    "ID" to response.request.id,
                    "CMD" to response.request.cmd
                )
                val formattedPayload = logBuffer.formatJsonLines(response.payload)

                logBuffer.wrapWithBox(primaryPrinter, LogLevel.DEBUG) {
                    info("<-- From: $from, To: $to")
                    debug(id)
                    debug(cmd)
                    formattedPayload?.forEach { debug(it) }
                }
            }

            // The status is flattened to its name string, and the nested request is copied field
            // by field, so the JSON carries plain values only.
            secondaryPrinter.info(
                GsonResponseSendData(
                    response = GsonResponseData(
                        request = GsonRequestData(
                            id = response.request.id,
                            cmd = response.request.cmd,
                            payload = response.request.payload
                        ),
                        payload = response.payload,
                        status = response.status.name
                    ),
                    from = from,
                    to = to
                )
            )
        }
    }

    override fun onRebindError(error: Throwable) {
        val message = "Rebind error: ${error.message ?: "Generic error"}"

        primaryPrinter.error(message, null)
        secondaryPrinter.error(message, null)
    }

    override fun onNotBound(packageName: String) {
        // Unlike the error events, a missing binding is logged at info level on both printers.
        val message = "Not bounded [$packageName]"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
    }
}
