/*
 * Encrypts a secret with RSA and PKCS#1 v1.5 padding under the public key of the X.509 certificate
 * in raw resource ads. Any failure, including certificate loading or cipher lookup, is rethrown as
 * a plain Exception whose message begins with Encryption failed, so the original exception type is
 * lost.
 */
package app.realm

import android.content.Context
import java.io.ByteArrayOutputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import kotlin.text.Charsets
import pl.solberia.mimetec.R

class RealmKeyEncryptor(
    val context: Context,
) {
    fun encrypt(secret: ByteArray): ByteArray {
        try {
            val certificate = context.resources.openRawResource(R.raw.ads).use { inputStream ->
                CertificateFactory.getInstance("X.509").generateCertificate(inputStream) as X509Certificate
            }

            val cipher = try {
                Cipher.getInstance("RSA/ECB/PKCS1Padding")
            } catch (e: Exception) {
                throw Exception("Failed to get an instance of Cipher: ${e.message}")
            }

            cipher.init(Cipher.ENCRYPT_MODE, certificate)

            val outputStream = ByteArrayOutputStream()
            CipherOutputStream(outputStream, cipher).use { cipherOutputStream ->
                cipherOutputStream.write(secret)
                secret.toString(Charsets.UTF_8)
            }

            // The ciphertext is complete only here, because closing the CipherOutputStream at the
            // end of use runs the cipher's final step.
            return outputStream.toByteArray()
        } catch (e: Exception) {
            throw Exception("Encryption failed: ${e.message}")
        }
    }
}
