/*
 * Carries the outcome of a connection check: whether it succeeded, plus its time as text.
 */
package pl.solberia.mimetec.app.ui.helpdesk

data class ConnectionStatusViewDto(
    val success: Boolean,
    val time: String
)
