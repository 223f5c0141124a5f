package sms

import android.content.Context
import android.provider.Telephony

/**
 * Reads the device's text messages from the SMS content provider (needs READ_SMS).
 */
class SmsApi(private val context: Context) {
    /**
     * Returns the whole store as one list, in the provider's default order (newest first); an
     * unavailable provider gives an empty list.
     */
    fun getMessages(): List<SmsData> {
        val projection = arrayOf(Telephony.Sms._ID, Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms.DATE, Telephony.Sms.TYPE)
        val cursor = context.contentResolver.query(Telephony.Sms.CONTENT_URI, projection, null, null, Telephony.Sms.DEFAULT_SORT_ORDER)
            ?: return emptyList()
        return cursor.use {
            val messages = ArrayList<SmsData>(it.count)
            while (it.moveToNext()) {
                messages.add(SmsData(it.getLong(0), it.getString(1) ?: "", it.getString(2) ?: "", it.getLong(3), it.getInt(4)))
            }
            messages
        }
    }
}
