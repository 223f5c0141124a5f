package pl.solberia.mimetec.domain.status

/**
 * Handles the first device status that the server accepts: the same class as DeviceStatusReceived.
 */
typealias StatusReceivedUseCase = DeviceStatusReceived
