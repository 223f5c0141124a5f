package app.devicecontrol

/**
 * Base64 coding. encode and encodeToString take raw bytes; decode takes the encoded text.
 */
interface Cipher2 {
    fun encode(bytes: ByteArray): ByteArray
    fun encodeToString(bytes: ByteArray): String
    fun decode(text: String): ByteArray
}
