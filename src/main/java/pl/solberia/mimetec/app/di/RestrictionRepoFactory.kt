package pl.solberia.mimetec.app.di

import app.command.RealmSource
import app.repository.ProfileRepository
import app.restriction.storage.RealmRestrictionRepository
import app.restriction.storage.RestrictionMapper
import javax.inject.Provider
import packagematch.PatternMatcherFactory
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.add.RegistrationMapper

/** Dagger factory of [AppRestrictionRepo], bound to [RealmRestrictionRepository] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class RestrictionRepoFactory(
    private val realmProviderProvider: Provider<RealmSource>,
    private val mapperProvider: Provider<RestrictionMapper>,
    private val resultMapperProvider: Provider<RegistrationMapper>,
    private val packageMatcherFactoryProvider: Provider<PatternMatcherFactory>,
    private val profileDaoProvider: Provider<ProfileRepository>,
) : Provider<AppRestrictionRepo> {
    override fun get(): AppRestrictionRepo = RealmRestrictionRepository(realmProviderProvider.get(), mapperProvider.get(), resultMapperProvider.get(), packageMatcherFactoryProvider.get(), profileDaoProvider.get())
}
