package pl.solberia.mimetec.app.di

import app.command.RealmSource
import app.prefs2.RealmPrefsStore
import app.repository.KeyValueStore
import javax.inject.Provider

/** Dagger factory of [KeyValueStore], bound to [RealmPrefsStore] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class PrefsLocalDaoFactory(
    private val realmProviderProvider: Provider<RealmSource>,
) : Provider<KeyValueStore> {
    override fun get(): KeyValueStore = RealmPrefsStore(realmProviderProvider.get())
}
