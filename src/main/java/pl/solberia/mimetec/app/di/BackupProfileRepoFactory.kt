package pl.solberia.mimetec.app.di

import app.command.RealmSource
import app.repository.KeyValueStore
import javax.inject.Provider
import pl.solberia.mimetec.data.backup.BackupMapper
import pl.solberia.mimetec.data.backup.BackupProfileStore
import pl.solberia.mimetec.domain.backup.BackupProfileRepository

/** Dagger factory of the backup profile repository: a new [BackupProfileStore] from the providers of its arguments. */
internal class BackupProfileRepoFactory(
    private val realmSourceProvider: Provider<RealmSource>,
    private val mapperProvider: Provider<BackupMapper>,
    private val prefsLocalDaoProvider: Provider<KeyValueStore>,
) : Provider<BackupProfileRepository> {
    override fun get(): BackupProfileRepository =
        BackupProfileStore(prefsLocalDaoProvider.get(), realmSourceProvider.get(), mapperProvider.get())
}
