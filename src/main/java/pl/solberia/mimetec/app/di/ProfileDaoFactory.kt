package pl.solberia.mimetec.app.di

import app.command.RealmSource
import app.profile.storage.ProfileDataMapper
import app.profile.storage.RealmProfileRepository
import app.repository.ProfileRepository
import javax.inject.Provider

/** Dagger factory of [ProfileRepository], bound to [RealmProfileRepository] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class ProfileDaoFactory(
    private val apiProvider: Provider<RealmSource>,
    private val mapperProvider: Provider<ProfileDataMapper>,
) : Provider<ProfileRepository> {
    override fun get(): ProfileRepository = RealmProfileRepository(apiProvider.get(), mapperProvider.get())
}
