/*
 * Adapts Android's Base64 codec to Cipher2 with the DEFAULT flag, so encoded output is padded and
 * line-wrapped, and decoding accepts that same form.
 */
package pl.solberia.mimetec.device.tool

import android.util.Base64
import app.devicecontrol.Cipher2

class Base64Encoder : Cipher2 {
    override fun encodeToString(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    override fun encode(bytes: ByteArray): ByteArray {
        return Base64.encode(bytes, Base64.DEFAULT)
    }

    override fun decode(text: String): ByteArray {
        return Base64.decode(text, Base64.DEFAULT)
    }
}
