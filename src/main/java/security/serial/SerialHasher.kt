/*
 * Derives a short code by taking the SHA-1 hash of the serial number plus the current time
 * formatted by DateTimeFormatter.formatDate, then returning the first eight hex digits in upper
 * case. The code is also passed to store.showMessage when store is not null. The same serial gives
 * a different code whenever the formatted time changes.
 */
package security.serial

import app.command3.ErrorCallbacks
import app.devicecontrol.DateTimeFormatter
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Locale

class SerialHasher(
    private val calendarApi: DateTimeFormatter,
    private val store: ErrorCallbacks?,
) {
    fun hashSerial(serialNumber: String): String {
        val input = serialNumber + DateTimeFormatter.formatDate(System.currentTimeMillis())
        val bytes = input.toByteArray(StandardCharsets.UTF_8)

        val digester = MessageDigest.getInstance("SHA-1")
        digester.update(bytes)

        val hash = digester.digest()
        val hexString = StringBuilder()

        for (byte in hash) {
            // Adding 256 keeps a leading zero, which substring(1) then trims to two hex digits
            val hex = ((byte.toInt() and 0xFF) + 256).toString(16).substring(1)
            hexString.append(hex)
        }

        // SHA-1 yields 20 bytes, or 40 hex digits. Keeping 8 keeps the first 4 bytes, so a hash
        // starting 0a1b2c3d gives 0A1B2C3D.
        return hexString.substring(0, 8)
            .uppercase(Locale.UK)
            .also { store?.showMessage(it) }
    }
}
