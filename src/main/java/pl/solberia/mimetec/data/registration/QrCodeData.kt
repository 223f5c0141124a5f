/*
 * Holds host, mail and PIN strings as a value type, with data-class equality and copy.
 */
package pl.solberia.mimetec.data.registration

data class QrCodeData(
    val host: String,
    val mail: String,
    val pin: String
)
