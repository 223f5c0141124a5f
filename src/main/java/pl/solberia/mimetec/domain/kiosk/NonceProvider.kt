package pl.solberia.mimetec.domain.kiosk

import android.util.Base64
import java.util.concurrent.Callable

// Kind 0 returns the nonce unchanged; any other kind returns its UTF-8 bytes Base64-encoded (URL-safe, no wrapping).
class NonceProvider(private val nonce: String, private val kind: Int) : Callable<String> {
    override fun call(): String {
        when (kind) {
            0 -> return nonce
            else -> {
                val bytes = nonce.toByteArray(Charsets.UTF_8)
                // Padding is kept: "ab?" gives "YWI_" and "a" gives "YQ==".
                return Base64.encodeToString(bytes, Base64.NO_WRAP or Base64.URL_SAFE)
            }
        }
    }
}
