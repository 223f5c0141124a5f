/*
 * Implements ApplicationDao on Realm, opening a Realm instance from realmApi inside use on every
 * call so it is closed when the block returns. Reads either detach their results with
 * copyFromRealm before mapping or compute a plain value inside the block. Writes build a
 * transaction object per call and run it through executeTransaction. Four query methods select
 * EventRecord rows by an eventType string and keep only those that EventMapper maps to the
 * expected DTO subtype.
 */
package app.download2

import app.command.RealmSource
import app.dto2.ApplicationDisableEventDto
import app.dto2.ApplicationEnableEventDto
import app.dto2.ApplicationEventDto
import app.dto2.ApplicationInstallEventDto
import app.dto2.ApplicationRecord
import app.dto2.ApplicationUninstallEventDto
import app.storage3.EventMapper
import app.storage3.EventRecord
import app.storage3.ApplicationRecord as StorageApplicationRecord
import app.storage3.TimestampedKeyRecord
import dao.ApplicationDao
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

class RealmApplicationsRepository(val realmApi: RealmSource) : ApplicationDao {

    override fun getAllApplications(): ArrayList<ApplicationRecord> {
        // Records are copied out of Realm so they can be mapped after it is closed
        val data = realmApi.realm.use { realm ->
            realm.copyFromRealm(realm.where(StorageApplicationRecord::class.java).findAll())
        }
        return ArrayList(data.map { it.toApplication() })
    }

    /**
     * executeTransaction commits when the transaction finishes and cancels and rethrows if it
     * throws, so a failed write leaves stored data unchanged.
     */
    override fun deleteApplicationById(path: String) {
        return realmApi.realm.use { it.executeTransaction(DeletePathTransaction(path)) }
    }

    override fun updateApplicationTimestamp(timestamp: Long, path: String) {
        return realmApi.realm.use { it.executeTransaction(InsertPathTransaction(timestamp, path)) }
    }

    override fun updateApplication(data: ApplicationRecord) {
        return realmApi.realm.use { it.executeTransaction(UpsertApplicationTransaction(data)) }
    }

    override fun clearApplications() {
        return realmApi.realm.use { it.executeTransaction(ClearApplicationsTransaction()) }
    }

    override fun getAllApplicationIds(): ArrayList<ApplicationUninstallEventDto> {
        val data = realmApi.realm.use { realm ->
            realm.copyFromRealm(
                realm.where(EventRecord::class.java)
                    .equalTo("eventType", "UNINSTALL")
                    .findAll()
            )
        }
        // mapNotNull with a safe cast drops any UNINSTALL row that EventMapper does not turn into
        // an ApplicationUninstallEventDto, including rows it maps to null.
        return ArrayList(data.mapNotNull { EventMapper.toDomainEvent(it) as? ApplicationUninstallEventDto })
    }

    /**
     * Returns ENABLE events, using the same filter-then-safe-cast pattern with
     * ApplicationEnableEventDto as the target type.
     */
    override fun getInstalledApplications(): ArrayList<ApplicationEnableEventDto> {
        val data = realmApi.realm.use { realm ->
            realm.copyFromRealm(
                realm.where(EventRecord::class.java)
                    .equalTo("eventType", "ENABLE")
                    .findAll()
            )
        }

        return ArrayList(data.mapNotNull { event ->
            EventMapper.toDomainEvent(event) as? ApplicationEnableEventDto
        })
    }

    /**
     * Returns INSTALL events; a row whose mapped event is of another type is left out rather than
     * causing a failure.
     */
    override fun getActiveApplications(): ArrayList<ApplicationInstallEventDto> {
        val data = realmApi.realm.use { realm ->
            realm.copyFromRealm(
                realm.where(EventRecord::class.java)
                    .equalTo("eventType", "INSTALL")
                    .findAll()
            )
        }
        return ArrayList(data.mapNotNull { EventMapper.toDomainEvent(it) as? ApplicationInstallEventDto })
    }

    /**
     * Returns DISABLE events, mapped and filtered to ApplicationDisableEventDto the same way.
     */
    override fun getPendingApplications(): ArrayList<ApplicationDisableEventDto> {
        val data = realmApi.realm.use { realm ->
            realm.copyFromRealm(
                realm.where(EventRecord::class.java)
                    .equalTo("eventType", "DISABLE")
                    .findAll()
            )
        }
        return ArrayList(data.mapNotNull {
            EventMapper.toDomainEvent(it) as? ApplicationDisableEventDto
        })
    }

    override fun updateStatus(packageName: String, status: Status) {
        return realmApi.realm.use { it.executeTransaction(UpdateStatusTransaction(packageName, status)) }
    }

    override fun saveApplicationResult(data: ApplicationEventDto) {
        // The transaction receives this repository along with the event.
        return realmApi.realm.use { it.executeTransaction(SaveApplicationEventTransaction(data, this)) }
    }

    override fun findApplication(packageName: String): ApplicationRecord? {
        val record = realmApi.realm.use { realm ->
            val data = realm.where(StorageApplicationRecord::class.java)
                .equalTo("packageName", packageName)
                .findFirst()

            // A row is copied only when one was found, so a missing package name yields null and
            // findApplication returns null.
            data?.let { realm.copyFromRealm(it) }
        }
        // toApplication runs on the detached copy after the Realm instance has been closed.
        return record?.let { it.toApplication() }
    }

    override fun saveApplication(data: ApplicationRecord) {
        return realmApi.realm.use { it.executeTransaction(SaveApplicationTransaction(data)) }
    }

    override fun getApplicationId(path: String): Long? {
        // The timestamp is read while the instance is still open, so no copy is needed; it is null
        // when no TimestampedKeyRecord has this key.
        return realmApi.realm.use { realm ->
            realm.where(TimestampedKeyRecord::class.java)
                .equalTo("key", path)
                .findFirst()
                ?.timestamp
        }
    }

    override fun removeApplication(packageName: String) {
        return realmApi.realm.use {
            it.executeTransaction(DeletePackageTransaction(packageName))
        }
    }

    override fun hasApplication(packageName: String): Boolean {
        // Existence is checked inside the block by comparing findFirst with null, without copying
        // the row.
        return realmApi.realm.use { realm ->
            realm.where(StorageApplicationRecord::class.java)
                .equalTo("packageName", packageName)
                .findFirst() != null
        }
    }
}
