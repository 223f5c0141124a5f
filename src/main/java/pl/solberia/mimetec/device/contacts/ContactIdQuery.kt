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
            if (!cursor.moveToNext()) return@use null
            // An empty result makes moveToNext false, so null is returned.
            // Null also comes from a null cursor.
            cursor.getLong(cursor.getColumnIndex(BaseColumns._ID))
        }
}
