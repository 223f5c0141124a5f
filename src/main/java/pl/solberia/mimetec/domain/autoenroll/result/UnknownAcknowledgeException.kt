/*
 * Signals an acknowledge failure of no known kind, with a fixed message.
 */
package pl.solberia.mimetec.domain.autoenroll.result

class UnknownAcknowledgeException : Exception(
    "Unknown acknowledge exception"
)
