/*
 * Reads an app payload and secret from the launchparam row of a Samsung content provider and wraps
 * them in a KmePayloadWithSecret. When no row can be read, an empty KmePayloadWithSecret is
 * returned instead.
 */
package pl.solberia.mimetec.device.knox

import android.content.ContentResolver
import android.net.Uri
import kme.KmePayloadProvider
import kme.KmePayloadWithSecret

internal class LaunchParamProvider(
    val contentResolver: ContentResolver
) : KmePayloadProvider {
    override fun createPayload(): KmePayloadWithSecret {
        // query may return null when the provider cannot be reached; that case skips the block
        // below and falls through to the empty result.
        val cursor = contentResolver.query(
            Uri.parse("content://com.sec.enterprise.knox.cloudmdm.smdms.provider/launchparam"),
            null,
            null,
            null,
            null
        )

        cursor?.use {
            // Only the first row is read, and an empty cursor yields an empty payload. use closes
            // the cursor on every return path.
            if (!it.moveToFirst()) return KmePayloadWithSecret()
            // Columns are looked up by name, so their position in the row does not matter.
            val payload = it.getString(it.getColumnIndex("KEY_APP_PAYLOAD"))
            val secret = it.getString(it.getColumnIndex("KEY_APP_SECRET"))
            return KmePayloadWithSecret(payload, secret)
        }

        return KmePayloadWithSecret()
    }
}
