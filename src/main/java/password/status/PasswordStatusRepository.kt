/*
 * Keeps the password status history in Realm and keeps the last sent and last safe flags in a
 * key-value store. Each Realm access opens an instance, runs a transaction or query, and closes it
 * through use. Reads copy entities out of Realm before it closes.
 */
package password.status

import app.command.RealmSource
import app.repository.KeyValueStore
import pl.solberia.mimetec.domain.password.status.PasswordStatusData
import pl.solberia.mimetec.domain.password.status.PasswordStatusRepo

private const val KEY_LAST_SENT = "last_sent_password_status_key"
private const val KEY_LAST_SAFE = "last_password_reset_token_status_key"

class PasswordStatusRepository(
    private val realmApi: RealmSource,
    private val prefsLocalDao: KeyValueStore
) : PasswordStatusRepo {
    /**
     * Inserts or updates through SavePasswordStatusTransaction, and use closes the Realm even if
     * the transaction throws.
     */
    override fun saveStatus(status: PasswordStatusData) {
        realmApi.realm.use { realm ->
            realm.executeTransaction(SavePasswordStatusTransaction(status))
        }
    }

    /**
     * Runs DeletePasswordStatusTransaction, which removes every stored row whose time matches
     * status.time.
     */
    override fun saveUnsentStatus(status: PasswordStatusData) {
        realmApi.realm.use { realm ->
            realm.executeTransaction(DeletePasswordStatusTransaction(status))
        }
    }

    override val statusHistory: ArrayList<PasswordStatusData> get() {
        return realmApi.realm
            .use { realm ->
                val query = realm.where(PasswordStatusEntity::class.java)
                    .findAll()
                // copyFromRealm detaches the results, so they stay readable after use closes the
                // Realm.
                val newEntryList = realm.copyFromRealm(query)
                // Any row with a null time or sent value throws NullPointerException here. The
                // return leaves the getter from inside use, which still closes the Realm.
                return newEntryList
                    .mapTo(ArrayList(newEntryList.size)) { entity -> PasswordStatusData(entity.time!!, entity.sent!!) }
            }
    }

    override val lastSent: Boolean? get() {
        // Returns null until setLastSent has stored a value, so callers can tell a flag that was
        // never set apart from a stored false.
        return if (prefsLocalDao.hasKey(KEY_LAST_SENT))
            prefsLocalDao.getBooleanOr(KEY_LAST_SENT, false)
        else
            null
    }

    override fun setLastSent(sent: Boolean) {
        prefsLocalDao.putBoolean(KEY_LAST_SENT, sent)
    }

    override val lastSafe: Boolean? get() {
        // Uses the same three states as lastSent: null until setLastSafe has been called.
        return if (prefsLocalDao.hasKey(KEY_LAST_SAFE))
            prefsLocalDao.getBooleanOr(KEY_LAST_SAFE, false)
        else
            null
    }

    override fun setLastSafe(safe: Boolean) {
        prefsLocalDao.putBoolean(KEY_LAST_SAFE, safe)
    }
}
