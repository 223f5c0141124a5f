package pl.solberia.mimetec.device.contacts

import android.content.ContentResolver
import android.net.Uri
import android.provider.BaseColumns

class ContactIdQuery(val contentResolver: ContentResolver) {
    fun queryContactId(uri: Uri): Long? = contentResolver
        .query(
            uri,
            arrayOf(BaseColumns._ID),
            null,
            null,
            null
        )
        ?.use { cursor ->
            cursor.moveToNext()
            // An empty result makes moveToNext false, so getLong throws instead of returning null.
            // Null comes only from a null cursor.
            cursor.getLong(cursor.getColumnIndex(BaseColumns._ID))
        }
}
