/*
 * Stores one integer counter in a private SharedPreferences file, so the value survives process
 * restarts; each get and set reopens the preferences.
 */
package database2

import android.content.Context
import app.contract.IntCounter

class DatabaseInitPreferences(
    private val context: Context
) : IntCounter {
    /**
     * Reads 0 until a value is stored; the setter writes synchronously with commit, so the next
     * get sees it.
     */
    override var count: Int
        get() = context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
            .getInt(PREFS_KEY, 0)
        set(value) {
            context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(PREFS_KEY, value)
                .commit()
        }

    companion object {
        private const val PREFS_FILE_NAME = "database_prefs"
        private const val PREFS_KEY = "database_initialize_count"
    }
}
