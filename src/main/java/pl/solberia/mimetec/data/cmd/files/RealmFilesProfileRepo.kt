/*
 * Keeps the file and folder entries of all profiles in a mutable in-memory map, loaded once from
 * Realm FileRecord rows, and writes changes back through Realm transactions. Each transaction runs
 * on a realm that use closes when the block ends. Each database write runs one transaction object,
 * and the map shows only the writes whose methods also edit it. A file's downloadStatus decides
 * which query returns it: FileTimestamp, EmptyFileCommand or another status. saveFiles and
 * syncProfile post ClearFilesCommand on the event relay after writing, and two timestamps are kept
 * in the key-value store.
 */
package pl.solberia.mimetec.data.cmd.files

import app.command.RealmSource
import app.repository.KeyValueStore
import pl.solberia.mimetec.data.files.BaseItem
import pl.solberia.mimetec.data.files.FolderData
import pl.solberia.mimetec.domain.files.ClearFilesCommand
import pl.solberia.mimetec.domain.files.EmptyFileCommand
import pl.solberia.mimetec.domain.files.FileData
import pl.solberia.mimetec.domain.files.FileTimestamp
import pl.solberia.mimetec.domain.files.FilesEventRelay
import pl.solberia.mimetec.domain.files.FilesRepository

class RealmFilesProfileRepo(
    internal val realmApi: RealmSource,
    internal val mapper: FileMapper,
    private val prefsLocalDao: KeyValueStore,
    private val filesEventBus: FilesEventRelay,
) : FilesRepository {

    /**
     * Set by removeProfile and cleared by resetProfile only when the same id is passed; no other
     * method here reads it.
     */
    internal var removedProfileId: Int? = null

    /** The key-value store the files screen records when it was last seen in. */
    val preferences: KeyValueStore get() = prefsLocalDao

    /**
     * Filled once at construction, so later Realm writes that skip the map leave it stale. Entries
     * are keyed by label, and a repeated label keeps the last record. The LinkedHashMap from
     * associateBy keeps the query order.
     */
    val files = realmApi.realm.use { realm ->
        realm.where(FileRecord::class.java).findAll().map(mapper::recordToDataFile).associateBy { it.label }
            .toMutableMap()
    }

    /**
     * Returns the first file in map order whose status is FileTimestamp, or null when no file has
     * that status.
     */
    override val file: FileData? get() {
        val item = files.values.filterIsInstance<pl.solberia.mimetec.data.files.FileData>()
            .firstOrNull { it.downloadStatus is FileTimestamp } ?: return null
        return mapper.dataToDomainFile(item)
    }


    /**
     * Reads the profile's shouldSaveFileToExternalDirectory flag; a missing settings row gives
     * false.
     */
    override fun hasFiles(profileId: Int): Boolean {
        return realmApi.realm.use { realm ->
            realm.where(ProfileDownloadSettings::class.java)
                .equalTo(ProfileDownloadSettings::id.name, profileId)
                .findFirst()?.shouldSaveFileToExternalDirectory ?: false
        }
    }

    override fun saveFile(file: FileData) {
        realmApi.realm.use { it.executeTransaction(RealmDeleteFileTransaction(this, file)) }
    }

    /**
     * ClearFilesCommand is posted only after the transaction returns, so a transaction that throws
     * posts nothing.
     */
    override fun saveFiles(vararg files: FileData) {
        realmApi.realm.use { it.executeTransaction(SaveFilesTransaction(files, this)) }
        filesEventBus.post(ClearFilesCommand)
    }

    override fun removeProfile(profileId: Int) {
        removedProfileId = profileId
    }

    override fun deleteProfile(profileId: Int) {
        realmApi.realm.use { it.executeTransaction(DeleteProfileSettingsTransaction(profileId)) }
    }

    override fun updateFile(file: FileData) {
        realmApi.realm.use { it.executeTransaction(RealmSaveFileTransaction(this, file)) }
        // The cast throws ClassCastException if the mapper returns a BaseItem of another type.
        val dataFile = mapper.domainToDataFile(file) as pl.solberia.mimetec.data.files.FileData
        // Stores a copy whose downloadStatus is EmptyFileCommand, so getProfileFiles returns it
        // and fetchAllFilesToDownload skips it.
        files[file.uuid] = pl.solberia.mimetec.data.files.FileData(
            dataFile.uuid,
            dataFile.id,
            dataFile.name,
            dataFile.title,
            dataFile.path,
            dataFile.profileId,
            dataFile.description,
            dataFile.date,
            dataFile.sha1,
            dataFile.size,
            dataFile.extension,
            dataFile.downloadType,
            EmptyFileCommand
        )
    }

    override fun getProfileFiles(profileId: Int): ArrayList<FileData> {
        // Matches on position, not profileId. The filter returns a LinkedHashMap, so the unchecked
        // cast succeeds at runtime.
        val files = files.filter {
            it.value.position == profileId &&
                    (it.value as? pl.solberia.mimetec.data.files.FileData)?.downloadStatus == EmptyFileCommand
        } as MutableMap<String, pl.solberia.mimetec.data.files.FileData>
        return ArrayList(files.values.map { file ->
            mapper.dataToDomainFile(file)
        })
    }

    override fun clearProfileFiles(profileId: Int) {
        realmApi.realm.use { it.executeTransaction(ClearProfileFilesTransaction(profileId)) }
        // Entries of the profile with the EmptyFileCommand status are kept in memory.
        this.files.filter { it.value.position == profileId }
            .filterNot { (it.value as? pl.solberia.mimetec.data.files.FileData)?.downloadStatus == EmptyFileCommand }
            .keys.forEach {
                // Removal iterates the keys of the filtered copy, not of files, so removing from
                // files does not throw ConcurrentModificationException.
                this.files.remove(it)
            }
    }

    override fun syncProfile(profileId: Int) {
        realmApi.realm.use { it.executeTransaction(DeleteProfileFilesTransaction(profileId)) }
        // Drops every entry of the profile, whatever its status, unlike clearProfileFiles.
        this.files.filter { it.value.position == profileId }.keys.forEach {
            this.files.remove(it)
        }
        filesEventBus.post(ClearFilesCommand)
    }

    override fun resetProfile(profileId: Int) {
        if (removedProfileId == profileId) {
            removedProfileId = null
        }
    }

    override fun updateProfileFlags(mode: Int, recursive: Boolean, overwrite: Boolean) {
        realmApi.realm.use {
            it.executeTransaction(FileOptionsTransaction(mode, recursive, overwrite))
        }
    }

    override val lastSync: Long get() {
        return prefsLocalDao.getLong(KEY_LAST_UPDATE)
    }

    override fun setLastSyncTimestamp(timestamp: Long) {
        // The store takes the value before the key.
        prefsLocalDao.putLong(timestamp, KEY_LAST_UPDATE)
    }

    fun fetchAllFilesToDownload(profileId: Int): List<pl.solberia.mimetec.data.files.FileData> =
        files.values.filterIsInstance<pl.solberia.mimetec.data.files.FileData>()
            .filterNot {
                // A file is offered for download only when its status is neither FileTimestamp nor
                // EmptyFileCommand and its profileId matches.
                it.downloadStatus is FileTimestamp || it.downloadStatus is EmptyFileCommand
            }
            .filter { it.profileId == profileId }

    /**
     * Only exact path matches count. Because false sorts before true, folders come first, then
     * each group is ordered by title: a file "a" and a folder "b" give folder "b", then file "a".
     */
    fun fetchFilesBy(path: String): List<BaseItem> =
        files.filter { (_, data) ->
            (data is pl.solberia.mimetec.data.files.FileData || data is FolderData) && data.path == path
        }
            .values
            .sortedWith(compareBy({ it is pl.solberia.mimetec.data.files.FileData }, { it.title }))

    /**
     * Changes only the database; the in-memory entry keeps its old status.
     */
    fun markFileDownloaded(data: pl.solberia.mimetec.data.files.FileData, downloaded: Boolean) {
        realmApi.realm.use {
            it.executeTransaction(MarkFileDownloadedTransaction(data, downloaded))
        }
    }

    override val lastModified: Long get() {
        return prefsLocalDao.getLong(KEY_LAST_MODIFIED)
    }

    companion object {
        /**
         * Read by lastModified, while lastSync and setLastSyncTimestamp use KEY_LAST_UPDATE.
         */
        private const val KEY_LAST_MODIFIED = "Files last seen date key"
        private const val KEY_LAST_UPDATE = "Files last edit date key"
    }
}
