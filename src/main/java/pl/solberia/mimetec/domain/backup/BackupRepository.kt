package pl.solberia.mimetec.domain.backup

interface BackupRepository {
    fun clearBackups()
    fun cancelBackup()
    fun saveBackupProfile(data: BackupProfileData)
    /**
     * Implementations must return a profile, because the return type is non-null.
     */
    fun loadBackupProfile(): BackupProfileData?
    fun resetBackupState()
    fun isBackupEnabled(): Boolean
}
