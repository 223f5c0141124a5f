/*
 * Holds two database helpers. One removes the triggers whose names carry the
 * room_fts_content_sync_ prefix. The other runs a query and, when asked, replaces a windowed
 * cursor with an in-memory copy of all its rows.
 */
package database.helpers

import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Build
import androidx.room.RoomDatabase
import sqlite.AlarmCompletion
import sqlite.FrameData

object RoomDbUtils {

    fun dropFtsSyncTriggers(db: FrameData) {
        // Trigger names are gathered and the cursor is closed before any DROP runs, so no
        // statement changes the schema while sqlite_master is still being read.
        val existingTriggers = mutableListOf<String>()
        db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")
            .use { cursor ->
                while (cursor.moveToNext()) {
                    existingTriggers.add(cursor.getString(0))
                }
            }
        for (triggerName in existingTriggers) {
            if (triggerName.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
            }
        }
    }

    // When requested, copies a windowed cursor into memory if its window does not hold every row
    fun queryWithWindowCopy(
        db: RoomDatabase,
        sqLiteQuery: AlarmCompletion,
        windowCopy: Boolean,
    ): Cursor {
        val cursor = db.n(sqLiteQuery, null)
        if (!windowCopy || cursor !is AbstractWindowedCursor) {
            return cursor
        }
        val rowCount = cursor.count
        val hasWindow = cursor.hasWindow()
        val totalInWindow = if (hasWindow) cursor.window.numRows else rowCount
        val hasFixedLimit = Build.VERSION.SDK_INT < 23
        // Example: 5000 rows with 2000 in the window are copied, while 300 rows that all fit in
        // the window return the original cursor. With no window, rowCount is used, so that cursor
        // is returned as is. Below API 23 the copy is always made.
        if (!hasFixedLimit && totalInWindow >= rowCount) {
            return cursor
        }
        // use closes the original cursor once its rows are copied, so the caller holds only the
        // MatrixCursor.
        val stringWindowCopy = cursor.use { c ->
            val matrixCursor = MatrixCursor(c.columnNames, c.count)
            while (c.moveToNext()) {
                val rowValues = arrayOfNulls<Any>(c.columnCount)
                for (i in 0 until c.columnCount) {
                    rowValues[i] = when (c.getType(i)) {
                        0 -> null
                        1 -> c.getLong(i)
                        2 -> c.getDouble(i)
                        3 -> c.getString(i)
                        4 -> c.getBlob(i)
                        else -> throw IllegalStateException()
                    }
                }
                matrixCursor.addRow(rowValues)
            }
            matrixCursor
        }
        return stringWindowCopy
    }
}
