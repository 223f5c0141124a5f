package app.devicecontrol

/**
 * Both methods take raw bytes. Only toText turns them into a String.
 */
interface Cipher2 {
    fun transform(bytes: ByteArray): ByteArray
    fun toText(bytes: ByteArray): String
}
