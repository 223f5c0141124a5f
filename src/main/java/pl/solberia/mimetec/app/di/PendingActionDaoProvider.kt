package pl.solberia.mimetec.app.di

import app.command.RealmSource
import app.storage3.ApplicationRealmStore
import dao.PendingActionDao
import javax.inject.Provider

/** Dagger factory of [PendingActionDao], bound to [ApplicationRealmStore] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class PendingActionDaoProvider(
    private val realmApiProvider: Provider<RealmSource>,
) : Provider<PendingActionDao> {
    override fun get(): PendingActionDao = ApplicationRealmStore(realmApiProvider.get())
}
