package calllog

import android.content.ContentResolver
import android.provider.CallLog
import app.calllog.CallLogData

/**
 * Reads the device's whole call log through the content resolver, newest first (the provider's default
 * order). The type is the call log's own value (incoming, outgoing, missed…) as text.
 */
class CallLogReader(private val resolver: ContentResolver) : app.calllog.CallLogSource {

    override fun getCallLogs(): List<CallLogData> {
        val projection = arrayOf(
            CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE
        )
        val calls = ArrayList<CallLogData>()
        resolver.query(CallLog.Calls.CONTENT_URI, projection, null, null, CallLog.Calls.DEFAULT_SORT_ORDER)?.use { cursor ->
            while (cursor.moveToNext()) {
                calls.add(
                    CallLogData(
                        cursor.getLong(0),
                        cursor.getString(1) ?: "",
                        cursor.getLong(2),
                        cursor.getLong(3),
                        cursor.getString(4) ?: "",
                    )
                )
            }
        }
        return calls
    }
}
