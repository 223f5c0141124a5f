package cymetra

import android.database.Cursor

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped

import io.sentry.PropagationContext as c2_2
import io.sentry.Scope as e2_2
import io.sentry.IScope as j0_2

/**
 * Each method casts target to a different type, so target must match whichever interface method is
 * called, or a ClassCastException follows.
 */
class PolicyMigrationCallback(
    val target: Any
) :
    InstallFileEvent.CursorMapper,
    e2_2.IWithPropagationContext {

    override fun accept(error: c2_2) {
        val helper = target as j0_2
        helper.setPropagationContext(c2_2())
    }

    /**
     * Column 0 is read as the id and column 1 as the path for every remaining row, and each row is
     * logged as MAX_RETRIES_REACHED. Always returns null.
     */
    override fun apply(cursor: Any?): Any? {
        val repo = target as InstallFileEvent
        val cursor2 = cursor as Cursor
        while (cursor2.moveToNext()) {
            val id: Int = cursor2.getInt(0)
            val path = cursor2.getString(1)
            repo.logDropped(id, LogEventDropped.Reason.MAX_RETRIES_REACHED, path)
        }
        return null
    }
}
