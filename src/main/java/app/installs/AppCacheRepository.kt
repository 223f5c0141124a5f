/*
 * Persists and deletes cached app records by opening a Realm from the source, running one insert
 * or remove transaction on it, and closing it again.
 */
package app.installs

import app.command.RealmSource
import pl.solberia.mimetec.domain.fixes.EmptyConfigRepository
import app.dto2.ApplicationStatusDto

class AppCacheRepository(private val api: RealmSource) : EmptyConfigRepository {
    override fun saveApps(apps: ArrayList<ApplicationStatusDto>) {
        // use closes the Realm once the transaction has returned or thrown.
        api.realm.use { realm ->
            realm.executeTransaction(AppInsertTransaction(apps))
        }
    }

    override fun remove(app: String) {
        api.realm.use { realm ->
            realm.executeTransaction(AppRemoveTransaction(app))
        }
    }
}
