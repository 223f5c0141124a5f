/*
 * Storage port for backup profiles and backup state, with clear, cancel and reset operations.
 */
package pl.solberia.mimetec.domain.backup

interface BackupRepository {
    fun clearBackups()
    fun cancelBackup()
    fun saveBackupProfile(data: BackupProfileData)
    /**
     * Null when no profile is stored.
     */
    fun loadBackupProfile(): BackupProfileData?
    fun resetBackupState()
    fun isBackupEnabled(): Boolean
}
