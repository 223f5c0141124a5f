/*
 * An RxJava Action selected by kind. Kind 0 deletes the owner's Room database file by name. Any
 * other kind enables the UnlockAndroid repo. A mismatched target makes the cast throw.
 */
package pl.solberia.mimetec.core.database.api

import io.reactivex.rxjava3.functions.Action
import app.unlock.UnlockAndroid

// kind selects which of the captured actions runs on target
class DeleteDatabaseAction(
    private val kind: Int,
    private val target: Any,
) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                val owner = target as DatabaseOutputAdapter
                owner.room.context.deleteDatabase("solberia_room_database")
            }
            else -> {
                val unlockAndroid = target as UnlockAndroid
                unlockAndroid.repo.setEnabled(true)
            }
        }
    }

}
