/*
 * Computes a SHA-256 digest of a file's bytes through the text-reader interface and returns it as
 * URL-safe Base64 with no line breaks or padding.
 */
package app.device

import android.util.Base64
import app.services.FileTextReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class FileHasher : FileTextReader {
    @Throws(IOException::class)
    override fun readText(file: File): String {
        val digest: MessageDigest = try {
            MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
            // Returns an empty string instead of throwing, so callers get a blank hash when
            // SHA-256 is missing.
            return ""
        }

        FileInputStream(file).use { fis ->
            val buffer = ByteArray(8192)
            var bytesRead: Int = fis.read(buffer)
            // read returns -1 at end of stream. Only the first bytesRead bytes are hashed, so a
            // short last read doesn't add old buffer bytes.
            while (bytesRead >= 0) {
                digest.update(buffer.copyOfRange(0, bytesRead))
                bytesRead = fis.read(buffer)
            }
        }

        // A 32-byte digest encodes to 44 characters ending in one '='. Removing it leaves 43.
        return Base64.encodeToString(digest.digest(), Base64.URL_SAFE or Base64.NO_WRAP)
            .filter { c -> c != '=' }
    }
}
