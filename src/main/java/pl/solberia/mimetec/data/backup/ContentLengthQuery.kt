/*
 * Looks up a document's size through the content resolver of the given BackupMetadataCreator,
 * shaped as a function object so it can seed a Lazy.
 */
package pl.solberia.mimetec.data.backup

import android.net.Uri
import android.provider.DocumentsContract

internal class ContentLengthQuery(
    private val resolver: BackupMetadataCreator,
    private val uriString: String
) : () -> Long {

    override fun invoke(): Long {
        val uri = Uri.parse(uriString)
        // A null cursor or an empty one yields -1, which OkHttp reads as an unknown length.
        return resolver.contentResolver.query(
            uri,
            null,
            null,
            null,
            null
        )?.use { cursor ->
            if (!cursor.moveToFirst()) return@use -1L

            // Only the size column of the first row is read.
            val sIdx = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_SIZE)
            cursor.getLong(sIdx)
        } ?: -1L
    }
}
