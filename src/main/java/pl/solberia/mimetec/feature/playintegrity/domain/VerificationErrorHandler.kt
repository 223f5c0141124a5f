package pl.solberia.mimetec.feature.playintegrity.domain

import app.reactive.PortHolder
import events.EventBus
import app.command3.ErrorCallbacks

/**
 * Groups what is needed when verification fails: storage, event bus and error callbacks.
 */
class VerificationErrorHandler(
    val repository: PortHolder,
    val eventBus: EventBus,
    val exceptionLogger: ErrorCallbacks,
)
