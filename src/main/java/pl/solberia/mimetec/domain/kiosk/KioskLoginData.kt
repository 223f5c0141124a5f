/*
 * Holds a username and a PIN, compared by value as a data class.
 */
package pl.solberia.mimetec.domain.kiosk

data class KioskLoginData(
        val username: String,
        val pin: String
)
