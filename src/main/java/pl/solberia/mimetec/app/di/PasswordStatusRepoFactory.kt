package pl.solberia.mimetec.app.di

import app.command.RealmSource
import app.repository.KeyValueStore
import javax.inject.Provider
import password.status.PasswordStatusRepository
import pl.solberia.mimetec.domain.password.status.PasswordStatusRepo

/** Dagger factory of the password-status store: the sent statuses in Realm, the last ones in the key-value store. */
class PasswordStatusRepoFactory(
    private val realmApiProvider: Provider<RealmSource>,
    private val prefsLocalDaoProvider: Provider<KeyValueStore>,
) : Provider<PasswordStatusRepo> {
    override fun get(): PasswordStatusRepo = PasswordStatusRepository(realmApiProvider.get(), prefsLocalDaoProvider.get())
}
