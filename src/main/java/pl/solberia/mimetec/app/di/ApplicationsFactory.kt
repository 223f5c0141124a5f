/*
 * Assembles a RealmRestrictionRepository from five providers. Each provider is called once per
 * get(), and its result is cast to the matching constructor parameter type. The module field is
 * kept but not used here.
 */
package pl.solberia.mimetec.app.di

import app.command.RealmSource
import app.repository.ProfileRepository
import javax.inject.Provider
import packagematch.PatternMatcherFactory
import pl.solberia.mimetec.domain.application.restriction.add.RegistrationMapper
import app.restriction.storage.RealmRestrictionRepository
import app.restriction.storage.RestrictionMapper

class ApplicationsFactory(
    val module: EmptyModuleHolderB,
    val apiProvider: Provider<*>,
    val mapperProvider: Provider<*>,
    val resultMapperProvider: Provider<*>,
    val applicationsByPatternFactoryProvider: Provider<*>,
    profileDaoProvider: ProfileDaoProvider,
) : Provider<Any> {
    val profileDaoProvider: Provider<*> = profileDaoProvider

    /**
     * Arguments are fetched left to right in constructor order. A provider that fails, or a cast
     * that throws, stops the later providers from being called.
     */
    override fun get(): Any =
        RealmRestrictionRepository(
            apiProvider.get() as RealmSource,
            mapperProvider.get() as RestrictionMapper,
            resultMapperProvider.get() as RegistrationMapper,
            applicationsByPatternFactoryProvider.get() as PatternMatcherFactory,
            profileDaoProvider.get() as ProfileRepository,
        )
}
