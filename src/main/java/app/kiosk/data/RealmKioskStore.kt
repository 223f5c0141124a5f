/*
 * Persists kiosk unlock entries as UserActionRecord rows. Each call opens a Realm and closes it
 * through use when the block ends.
 */
package app.kiosk.data

import app.command.RealmSource
import app.kiosk.data.KioskMapper as RealmMapper
import pl.solberia.mimetec.domain.kiosk.KioskStore
import pl.solberia.mimetec.domain.kiosk.KioskUnlockData

class RealmKioskStore(
    private val realmApi: RealmSource,
    private val mapper: RealmMapper
) : KioskStore {

    override fun getApps(): ArrayList<KioskUnlockData> {
        return realmApi.realm.use { realm ->
            val query = realm.where(UserActionRecord::class.java);
            // copyFromRealm detaches the rows, so their fields stay readable after use closes the
            // Realm.
            val records = realm.copyFromRealm(query.findAll());
            val result = ArrayList<KioskUnlockData>();            for (record in records) {
                // Each record maps to KioskUnlockData(date, username); an empty table yields an
                // empty list.
                result.add(KioskUnlockData(record.l(), record.W9()))
            }
            result
        }
    }

    /**
     * Deletes the record stored under this date inside a transaction.
     */
    override fun setLauncher(date: String) {
        return realmApi.realm.use { realm ->
            realm.executeTransaction(DeleteByDateTransaction(date))
        }
    }

    /**
     * executeTransaction commits on success and cancels the write if the transaction throws.
     */
    override fun saveKioskData(data: KioskUnlockData) {
        return realmApi.realm.use { realm ->
            realm.executeTransaction(InsertKioskDataTransaction(this, data))
        }
    }

}
