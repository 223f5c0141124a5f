package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.application.restriction.del.DelRestrictionProfile]: builds a new one from the providers of its constructor's arguments. */
class DelRestrictionProfileProvider(
    private val repoProvider: Provider<pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo>,
    private val delByRegistrationProvider: Provider<pl.solberia.mimetec.domain.application.restriction.del.DelByRegistration>,
    private val mapperProvider: Provider<pl.solberia.mimetec.domain.application.restriction.add.RegistrationMapper>,
) : Provider<pl.solberia.mimetec.domain.application.restriction.del.DelRestrictionProfile> {
    override fun get(): pl.solberia.mimetec.domain.application.restriction.del.DelRestrictionProfile = pl.solberia.mimetec.domain.application.restriction.del.DelRestrictionProfile(repoProvider.get(), delByRegistrationProvider.get(), mapperProvider.get())
}
