package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.application.restriction.del.UnsupportedDelByRegistration]: builds a new one from the providers of its constructor's arguments. */
class DelUnsupportedFactory(
    private val regTypeProviderProvider: Provider<pl.solberia.mimetec.domain.SolberiaRepositoryHolder>,
) : Provider<pl.solberia.mimetec.domain.application.restriction.del.UnsupportedDelByRegistration> {
    override fun get(): pl.solberia.mimetec.domain.application.restriction.del.UnsupportedDelByRegistration = pl.solberia.mimetec.domain.application.restriction.del.UnsupportedDelByRegistration(regTypeProviderProvider.get())
}
