/*
 * For kind 0, this RxJava Action empties local stores without deleting their files: it runs a
 * Realm reset transaction, clears all Room tables and clears stored credentials. Any other kind
 * initializes the EditKnox applications API, which may throw ApiNotAvailableException.
 */
package pl.solberia.mimetec.core.database.api

import io.reactivex.rxjava3.functions.Action
import io.realm.Realm
import app.events2.RealmConfigHolder
import pl.solberia.mimetec.core.shared.common.data.exception.ApiNotAvailableException
import pl.solberia.mimetec.domain.application.restriction.edit.knox.EditKnox
import app.realm.OpenRealm
import app.realm.ResetTransaction

// kind selects which of the captured actions runs on target
class ResetDatabaseAction(
    private val kind: Int,
    private val target: Any,
) : Action {
    @Throws(ApiNotAvailableException::class)
    override fun run() {
        when (kind) {
            0 -> {
                val owner = target as DatabaseOutputAdapter
                // Blocks the caller until the config stream emits, then opens a Realm from the
                // first config.
                val realm: Realm = RealmConfigHolder.config.map(OpenRealm.INSTANCE).blockingFirst()
                try {
                    realm.executeTransaction(ResetTransaction())
                } finally {
                    // The Realm is closed even if the transaction throws.
                    realm.close()
                }
                // A null roomDatabase skips clearing tables, but credentials are still cleared.
                owner.room.roomDatabase?.clearAllTables()
                owner.credentialsPrefsDao.get().clearAll()
            }
            else -> {
                val editKnox = target as EditKnox
                editKnox.applicationsPort.initializeApi()
            }
        }
    }

}
