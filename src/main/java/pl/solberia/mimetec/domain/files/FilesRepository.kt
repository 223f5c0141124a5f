/*
 * Declares storage for profiles and their file records, covering per-profile file lists,
 * auto-download and notify flags, and sync and modification timestamps.
 */
package pl.solberia.mimetec.domain.files

interface FilesRepository {
    fun removeProfile(profileId: Int)
    fun getProfileFiles(profileId: Int): ArrayList<FileData>
    fun saveFiles(vararg files: FileData)
    fun saveFile(file: FileData)
    fun updateFile(file: FileData)
    fun clearProfileFiles(profileId: Int)
    fun syncProfile(profileId: Int)
    fun updateProfileFlags(profileId: Int, autoDownloadEnabled: Boolean, notifyUser: Boolean)
    fun setLastSyncTimestamp(timestamp: Long)
    fun deleteProfile(profileId: Int)
    fun resetProfile(profileId: Int)

    val lastModified: Long
    val lastSync: Long
    /**
     * Nullable, so callers must handle a null result.
     */
    val file: FileData?
    fun hasFiles(profileId: Int): Boolean
}
