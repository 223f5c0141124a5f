package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.add.RegistrationMapper
import pl.solberia.mimetec.domain.application.restriction.del.DelByRegistration
import pl.solberia.mimetec.domain.application.restriction.del.DelRestrictionProfile

/** Dagger factory of [DelRestrictionProfile]: builds a new one from the providers of its constructor's arguments. */
class DelRestrictionProfileProvider(
    private val repoProvider: Provider<AppRestrictionRepo>,
    private val delByRegistrationProvider: Provider<DelByRegistration>,
    private val mapperProvider: Provider<RegistrationMapper>,
) : Provider<DelRestrictionProfile> {
    override fun get(): DelRestrictionProfile = DelRestrictionProfile(repoProvider.get(), delByRegistrationProvider.get(), mapperProvider.get())
}
