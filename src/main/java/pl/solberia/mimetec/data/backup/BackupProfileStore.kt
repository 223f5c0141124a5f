package pl.solberia.mimetec.data.backup

import app.command.RealmSource
import pl.solberia.mimetec.domain.backup.BackupProfileData
import pl.solberia.mimetec.domain.backup.BackupRepository as BackupProfileRepository
import app.repository.KeyValueStore

internal class BackupProfileStore(private val prefsLocalDao: KeyValueStore, private val realmApi: RealmSource, val mapper: BackupMapper) : BackupProfileRepository {
    override fun clearBackups() {
        // use closes this Realm instance when the block returns.
        realmApi.realm.use {
            it.executeTransaction(BackupDeleteTransaction())
        }
    }

    override fun cancelBackup() {
         prefsLocalDao.remove(KEY_SEND_KEY)
    }

    override fun saveBackupProfile(data: BackupProfileData) {
        realmApi.realm.use {
            it.executeTransaction(ProfileWriteTransaction(this, data))
        }
    }
    override fun loadBackupProfile(): BackupProfileData? {
        return realmApi.realm.use {
            val str = it.where(RealmBackupInfo::class.java).findFirst()
            // No stored info yields a null profile rather than an error.
            if (str != null) {
                // Detached copy, so the data stays readable after use closes the Realm.
                val copy = it.copyFromRealm(str)
                if (copy != null) {
                    BackupMapper.toDomainProfile(copy)
                } else null
            } else null
        }
    }

    override fun resetBackupState() {
        prefsLocalDao.clearKey(KEY_SEND_KEY)
    }

    /**
     * Enabled means only that the flag key is present. Its value is not read.
     */
    override fun isBackupEnabled(): Boolean {
        return prefsLocalDao.hasKey(KEY_SEND_KEY)
    }

    companion object {
        private const val KEY_SEND_KEY = "profile_sent_to_backup_app"

    }
}
