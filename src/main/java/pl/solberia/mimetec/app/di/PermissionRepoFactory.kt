package pl.solberia.mimetec.app.di

import app.permission3.PrefsPermissionStore
import app.permission4.PermissionRepo2
import app.repository.KeyValueStore
import javax.inject.Provider

/** Dagger factory of [PermissionRepo2], bound to [PrefsPermissionStore] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class PermissionRepoFactory(
    private val prefsLocalDaoProvider: Provider<KeyValueStore>,
) : Provider<PermissionRepo2> {
    override fun get(): PermissionRepo2 = PrefsPermissionStore(prefsLocalDaoProvider.get())
}
